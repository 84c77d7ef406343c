/*
 * Carries three BigDecimal ratios for a meter (self, CT and PT), with Lombok-generated accessors
 * and constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GmDevMeterSynchronizerDo implements Serializable {
    //互感比
    private BigDecimal selfRate;

    //CT变比
    private BigDecimal ctRate;

    //PT变比
    private BigDecimal ptRate;
}
