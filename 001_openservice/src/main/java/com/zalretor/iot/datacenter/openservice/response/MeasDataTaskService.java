/*
 * Declares one parameterless operation that supplies a list of MeasDataTaskDo objects.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataTaskDo;

import java.util.List;

public interface MeasDataTaskService {
    List<MeasDataTaskDo> getTaskList();
}
