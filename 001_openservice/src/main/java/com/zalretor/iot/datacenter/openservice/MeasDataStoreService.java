/*
 * Declares the write side of stored measurement data: latest values per mtpId, plus cumulative and
 * instantaneous freeze-curve records. Each curve kind has a single upsert, a batch upsert of
 * entity objects, a delete by device, measurement code and freeze time, and a delete across a set
 * of mtpIds within a timestamp range.
 */
package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveDo;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveDo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MeasDataStoreService {

    void updateMeasDataLatest(Long mtpId, String time, Map<String, Object> data);

    /** key1=mtpId, key2=yyyyMMddHHmmss **/
    void batchUpdateMeasDataLatest(Map<Long, Map<String, Map<String, Object>>> data);

    void deleteMeasDataLatest(Long mtpId, String ymd);

    /**
     * Takes the same argument list as the instantaneous upsert further down, so callers can switch
     * curve kind without changing their arguments.
     */
    void insertOrUpdateMeasDataCumFreezeCurve(Long devId, String measCode, long freezeTime, BigDecimal baseVal,
                                              BigDecimal usageVal, int tick, long updateTime, int cacheSize);

    void batchInsertOrUpdateMeasDataCumFreezeCurve(List<MeasDataCumFreezeCurveDo> list);

    void deleteMeasDataCumFreezeCurve(Long devId, String measCode, long dateFreeze);

    /**
     * Removes cumulative curve records for the given mtpIds with freeze timestamps between
     * minFreezeTs and maxFreezeTs.
     */
    void deleteMeasDataCumFreezeCurveDay(Set<Long> mtpIds, long minFreezeTs, long maxFreezeTs);

    void insertOrUpdateMeasDataInsFreezeCurve(Long devId, String measCode, long freezeTime, BigDecimal baseVal,
                                              BigDecimal usageVal, int tick, long updateTime, int cacheSize);

    void batchInsertOrUpdateMeasDataInsFreezeCurve(List<MeasDataInsFreezeCurveDo> doList);

    void deleteMeasDataInsFreezeCurve(Long devId, String measCode, long dateFreeze);

    void deleteMeasDataInsFreezeCurveDay(Set<Long> mtpIds, long minFreezeTs, long maxFreezeTs);
}
