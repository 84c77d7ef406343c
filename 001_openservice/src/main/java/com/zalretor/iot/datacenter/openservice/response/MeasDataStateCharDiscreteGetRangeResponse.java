/*
 * Has the same shape as the boolean range response but with MeasDataStateCharDiscreteValue
 * elements. Through callSuper, equals and hashCode cover measPointId, measDataListMap and
 * BaseResponse's fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateCharDiscreteValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataStateCharDiscreteGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -1815729076219475133L;

    private Long measPointId;
    private Map<String, List<MeasDataStateCharDiscreteValue>> measDataListMap;
}
