/*
 * Plain Lombok bean carrying task settings in wrapper and string fields, so any field may be null;
 * cron and clearDays stay unparsed strings.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MeasDataTaskDo implements Serializable{
    private Long id;
    private String cron;
    private String taskType;
    private String taskFlg;
    private String orgNo;
    private String groupName;
    private String clazzName;
    private String clearDays;
}
