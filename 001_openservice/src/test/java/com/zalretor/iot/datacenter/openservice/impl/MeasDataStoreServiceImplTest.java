/*
 * Writes measurement data through the store service and reads it back through the query service,
 * with both using one fresh H2 database per test. Latest values take a yyyyMMddHHmmss time string
 * and come back as epoch milliseconds with their original Java type. A newer write replaces an
 * older one, and an older write is ignored. Freeze curves are upserted one at a time or in
 * batches, keyed by point, code and freeze time. They are then read as a single time, as batches,
 * as time sets or as inclusive ranges. They can be deleted one row at a time or by point set and
 * inclusive time range.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveDo;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveDo;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataLatestInfo;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetMTPsRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestGetRequest;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeBaseResponse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.assertj.core.api.Assertions.assertThat;

class MeasDataStoreServiceImplTest {

    /**
     * Fixed epoch-millisecond freeze times, each 900,000 ms, or 15 minutes, after the one before.
     */
    private static final long T1 = 1_700_000_000_000L;
    private static final long T2 = T1 + 900_000L;
    private static final long T3 = T2 + 900_000L;

    private EmbeddedDatabase db;
    private MeasDataStoreServiceImpl store;
    private MeasDataServiceImpl data;

    @BeforeEach
    void setUp() {
        db = new EmbeddedDatabaseBuilder().generateUniqueName(true).setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
        store = new MeasDataStoreServiceImpl(db);
        data = new MeasDataServiceImpl(db);
    }

    @AfterEach
    void tearDown() {
        db.shutdown();
    }

    /**
     * Converts a store time string to epoch milliseconds in the system default zone. For example,
     * "20240105103000" becomes 10:30:00 on that day in local time, which is the value the reads
     * are expected to return.
     */
    private static long millis(String time) {
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * A null after means no time filter. A non-null after makes the read return only values
     * stamped after it.
     */
    private Map<String, MeasDataLatestInfo> latest(long mtpId, Long after, String... codes) {
        MeasDataLatestGetRequest request = new MeasDataLatestGetRequest(mtpId, Set.of(codes));
        request.setGmtMeasDataLatest(after);
        return data.getMeasDataLatest(request).getMeasDataMap();
    }

    @Test
    void latestValuesAreKeptPerPointAndItemCodeReadBackAndDeletedByDay() {
        // One call stores several codes for one point under a single time, here a BigDecimal and a
        // String.
        store.updateMeasDataLatest(1L, "20240105103000", Map.of("Ua", new BigDecimal("220.15"), "alarm", "over"));
        // The batch form maps point to time string to codes, so point 2 gets values at two
        // different times.
        store.batchUpdateMeasDataLatest(Map.of(
                1L, Map.of("20240106080000", Map.of("count", 7, "on", true)),
                2L, Map.of("20240105120000", Map.of("Ua", new BigDecimal("219.5")), "20240106000000", Map.of("count", 3L))));

        Map<String, MeasDataLatestInfo> point1 = latest(1L, null, "Ua", "alarm", "count", "on", "missing");
        // The code "missing" was never stored and gets no entry.
        assertThat(point1).containsOnlyKeys("Ua", "alarm", "count", "on");
        assertThat(point1.get("Ua").getMeasDataValue()).isEqualTo(new BigDecimal("220.15"));
        assertThat(point1.get("Ua").getMeasDataClass()).isEqualTo(BigDecimal.class);
        assertThat(point1.get("Ua").getGmtMeasDataLatest()).isEqualTo(millis("20240105103000"));
        assertThat(point1.get("Ua").getMeasPointId()).isEqualTo(1L);
        assertThat(point1.get("alarm").getMeasDataValue()).isEqualTo("over");
        // Each value keeps its Java type: 7 stays an Integer and true a Boolean, while point 2's
        // 3L below stays a Long.
        assertThat(point1.get("count").getMeasDataValue()).isEqualTo(7);
        assertThat(point1.get("on").getMeasDataValue()).isEqualTo(true);
        // The filter is strict: Ua, stamped exactly at the given time, is dropped, and only count,
        // stamped the next day, is left.
        assertThat(latest(1L, millis("20240105103000"), "Ua", "count").keySet()).containsExactly("count");

        MeasDataLatestBatchGetRequest batch = new MeasDataLatestBatchGetRequest(Set.of(1L, 2L, 3L), Set.of("Ua", "count"));
        Map<Long, Map<String, MeasDataLatestInfo>> both = data.batchGetMeasDataLatest(batch).getBatchMeasDataMap();
        // Point 3 has no values and gets no entry in the batch result.
        assertThat(both).containsOnlyKeys(1L, 2L);
        assertThat(both.get(2L).get("Ua").getMeasDataValue()).isEqualTo(new BigDecimal("219.5"));
        assertThat(both.get(2L).get("count").getMeasDataValue()).isEqualTo(3L);
        // At 12:00 on the 5th, point 2's Ua, stamped exactly then, and point 1's values from 10:30
        // drop out. Only the count values from the 6th remain for each point.
        batch.setGmtMeasDataLatest(millis("20240105120000"));
        assertThat(data.batchGetMeasDataLatest(batch).getBatchMeasDataMap())
                .containsOnly(Map.entry(1L, Map.of("count", both.get(1L).get("count"))), Map.entry(2L, Map.of("count", both.get(2L).get("count"))));

        // The delete takes a yyyyMMdd day and removes this point's values stamped on that day,
        // which are Ua and alarm. Values from the 6th and all of point 2 stay.
        store.deleteMeasDataLatest(1L, "20240105");
        assertThat(latest(1L, null, "Ua", "alarm", "count", "on")).containsOnlyKeys("count", "on");
        assertThat(latest(2L, null, "Ua", "count")).containsOnlyKeys("Ua", "count");
    }

    @Test
    void olderLatestValueDoesNotOverwriteNewerOne() {
        store.updateMeasDataLatest(1L, "20240105103000", Map.of("Ua", new BigDecimal("220")));
        // The time is one second earlier than the stored value, so the write is ignored and 220
        // remains.
        store.updateMeasDataLatest(1L, "20240105102959", Map.of("Ua", new BigDecimal("100")));
        assertThat(latest(1L, null, "Ua").get("Ua").getMeasDataValue()).isEqualTo(new BigDecimal("220"));

        // A later time replaces both the value and its timestamp.
        store.updateMeasDataLatest(1L, "20240105103001", Map.of("Ua", new BigDecimal("230")));
        MeasDataLatestInfo newer = latest(1L, null, "Ua").get("Ua");
        assertThat(newer.getMeasDataValue()).isEqualTo(new BigDecimal("230"));
        assertThat(newer.getGmtMeasDataLatest()).isEqualTo(millis("20240105103001"));
    }

    @Test
    void freezeCurvesAreStoredReadAndDeleted() {
        // The arguments are point, code, freeze time, value, rate, the 15 read back below as the
        // freeze mode, the reading time, and 64.
        store.insertOrUpdateMeasDataCumFreezeCurve(1L, "Ep", T1, new BigDecimal("100.5"), new BigDecimal("1.5"), 15, T1 + 5, 64);
        store.insertOrUpdateMeasDataCumFreezeCurve(1L, "Eq", T1, new BigDecimal("50"), BigDecimal.ONE, 15, T1 + 6, 64);
        // In the entity constructor, the seventh argument is read back as the source, and the last
        // two as the create and modified times.
        MeasDataCumFreezeCurveDo cum = new MeasDataCumFreezeCurveDo(null, 2L, "Ep", T2, new BigDecimal("9"), BigDecimal.TEN, 3, T2 + 1, 60, T2, T2);
        MeasDataCumFreezeCurveDo cum2 = new MeasDataCumFreezeCurveDo(null, 1L, "Ep", T3, new BigDecimal("102"), BigDecimal.ONE, 0, T3, 15, T3, T3);
        store.batchInsertOrUpdateMeasDataCumFreezeCurve(List.of(cum, cum2));
        store.insertOrUpdateMeasDataInsFreezeCurve(1L, "Ua", T1, new BigDecimal("220.1"), BigDecimal.ONE, 15, T1 + 7, 64);
        store.batchInsertOrUpdateMeasDataInsFreezeCurve(List.of(
                new MeasDataInsFreezeCurveDo(null, 1L, "Ua", T2, new BigDecimal("221"), BigDecimal.ONE, 1, T2 + 1, 15, T2, T2),
                new MeasDataInsFreezeCurveDo(null, 2L, "Ua", T2, new BigDecimal("219"), BigDecimal.ONE, 1, T2 + 1, 15, T2, T2)));

        // A single-time read returns one value per code at exactly T1.
        MeasDataCumFreezeCurveValue ep = data.getMeasDataCumFreezeCurve(new MeasDataCumFreezeCurveGetRequest(1L, Set.of("Ep", "Eq"), T1))
                .getMeasDataMap().get("Ep");
        assertThat(ep.getMeasDataValue()).isEqualByComparingTo("100.5");
        assertThat(ep.getMeasDataRate()).isEqualByComparingTo("1.5");
        assertThat(ep.getFreezeMode()).isEqualTo(15);
        assertThat(ep.getGmtMeasDataReading()).isEqualTo(T1 + 5);
        assertThat(ep.getGmtMeasFreeze()).isEqualTo(T1);
        MeasDataInsFreezeCurveValue ua = data.getMeasDataInsFreezeCurve(new MeasDataInsFreezeCurveGetRequest(1L, Set.of("Ua"), T1))
                .getMeasDataMap().get("Ua");
        assertThat(ua.getMeasDataValue()).isEqualByComparingTo("220.1");
        assertThat(ua.getGmtMeasDataReading()).isEqualTo(T1 + 7);

        Map<Long, Map<String, MeasDataCumFreezeCurveValue>> batch = data.batchGetMeasDataCumFreezeCurve(
                new MeasDataCumFreezeCurveBatchGetRequest(Set.of(1L, 2L), Set.of("Ep"), T2)).getBatchMeasDataMap();
        // Only point 2 has Ep at T2, so point 1 is left out of the batch map.
        assertThat(batch).containsOnlyKeys(2L);
        assertThat(batch.get(2L).get("Ep").getMeasDataSource()).isEqualTo(3);
        // Reading a set of freeze times gives each point and code its own list in time order.
        // Point 1's Ep has T1 and T3, and T2 is absent because only point 2 stored Ep then.
        Map<Long, Map<String, List<MeasDataCumFreezeCurveValue>>> mtps = data.batchGetMTPsMeasDataCumFreezeCurve(
                new MeasDataCumFreezeCurveBatchGetMTPsRequest(Set.of(1L, 2L), Set.of("Ep", "Eq"), Set.of(T1, T2, T3))).getBatchMeasDataMap();
        assertThat(mtps.get(1L).get("Ep")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T1, T3);
        assertThat(mtps.get(1L).get("Eq")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T1);
        assertThat(mtps.get(2L).get("Ep")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T2);

        // The range T1..T3 includes both ends, so Ep gives the T1 and T3 values in order.
        assertThat(data.getRangeMeasDataCumFreezeCurve(new MeasDataCumFreezeCurveGetRangeRequest(1L, Set.of("Ep", "Eq"), T1, T3))
                .getMeasDataListMap().get("Ep")).extracting(MeasDataCumFreezeCurveValue::getMeasDataValue)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("100.5"), new BigDecimal("102"));
        MeasDataInsFreezeCurveGetRangeRequest range1 = new MeasDataInsFreezeCurveGetRangeRequest(1L, Set.of("Ua"), T1, T2);
        MeasDataInsFreezeCurveGetRangeRequest range2 = new MeasDataInsFreezeCurveGetRangeRequest(2L, Set.of("Ua"), T1, T2);
        assertThat(data.getRangeMeasDataInsFreezeCurve(range1).getMeasDataListMap().get("Ua"))
                .extracting(MeasDataInsFreezeCurveValue::getGmtMeasFreeze).containsExactly(T1, T2);
        // The list call answers each request in its own response in request order, so range2 for
        // point 2 comes before range1.
        List<MeasDataInsFreezeCurveGetRangeBaseResponse> list = data.getRangeMeasDataInsFreezeCurveList(List.of(range2, range1)).getResponseList();
        assertThat(list).extracting(MeasDataInsFreezeCurveGetRangeBaseResponse::getMeasPointId).containsExactly(2L, 1L);
        assertThat(list.get(0).getMeasDataListMap().get("Ua")).extracting(MeasDataInsFreezeCurveValue::getMeasDataValue)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("219"));

        // Single deletes remove exactly one point, code and freeze time, which leaves Ep at T3 and
        // Ua at T1.
        store.deleteMeasDataCumFreezeCurve(1L, "Ep", T1);
        store.deleteMeasDataInsFreezeCurve(1L, "Ua", T2);
        assertThat(data.getRangeMeasDataCumFreezeCurve(new MeasDataCumFreezeCurveGetRangeRequest(1L, Set.of("Ep"), T1, T3))
                .getMeasDataListMap().get("Ep")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T3);
        assertThat(data.getRangeMeasDataInsFreezeCurve(range1).getMeasDataListMap().get("Ua"))
                .extracting(MeasDataInsFreezeCurveValue::getGmtMeasFreeze).containsExactly(T1);
    }

    @Test
    void freezeCurveUpsertReplacesTheValueOfTheSameFreezeTime() {
        store.insertOrUpdateMeasDataCumFreezeCurve(1L, "Ep", T1, new BigDecimal("100"), BigDecimal.ONE, 15, T1, 64);
        // The same point, code and freeze time replaces the value and reading time rather than
        // adding a second row.
        store.insertOrUpdateMeasDataCumFreezeCurve(1L, "Ep", T1, new BigDecimal("101"), BigDecimal.ONE, 15, T1 + 1, 64);
        store.batchInsertOrUpdateMeasDataInsFreezeCurve(List.of(
                new MeasDataInsFreezeCurveDo(null, 1L, "Ua", T1, new BigDecimal("220"), BigDecimal.ONE, 0, T1, 15, T1, T1)));
        // The batch upsert both updates the existing T1 row to 225 and inserts a new row at T2.
        store.batchInsertOrUpdateMeasDataInsFreezeCurve(List.of(
                new MeasDataInsFreezeCurveDo(null, 1L, "Ua", T1, new BigDecimal("225"), BigDecimal.ONE, 0, T1, 15, T1, T1 + 9),
                new MeasDataInsFreezeCurveDo(null, 1L, "Ua", T2, new BigDecimal("226"), BigDecimal.ONE, 0, T2, 15, T2, T2)));

        List<MeasDataCumFreezeCurveValue> cum = data.getRangeMeasDataCumFreezeCurve(
                new MeasDataCumFreezeCurveGetRangeRequest(1L, Set.of("Ep"), T1, T3)).getMeasDataListMap().get("Ep");
        assertThat(cum).hasSize(1);
        assertThat(cum.get(0).getMeasDataValue()).isEqualByComparingTo("101");
        assertThat(cum.get(0).getGmtMeasDataReading()).isEqualTo(T1 + 1);
        // After an update, the modified time must not fall before the create time.
        assertThat(cum.get(0).getGmtModified()).isGreaterThanOrEqualTo(cum.get(0).getGmtCreate());
        List<MeasDataInsFreezeCurveValue> ins = data.getRangeMeasDataInsFreezeCurve(
                new MeasDataInsFreezeCurveGetRangeRequest(1L, Set.of("Ua"), T1, T3)).getMeasDataListMap().get("Ua");
        assertThat(ins).extracting(MeasDataInsFreezeCurveValue::getMeasDataValue).usingElementComparator(BigDecimal::compareTo)
                .containsExactly(new BigDecimal("225"), new BigDecimal("226"));
        // The updated row is expected to hold the create time T1 and the modified time T1+9, as
        // given in the second batch entity.
        assertThat(ins.get(0).getGmtCreate()).isEqualTo(T1);
        assertThat(ins.get(0).getGmtModified()).isEqualTo(T1 + 9);
    }

    @Test
    void freezeCurveDayDeleteRemovesTheGivenPointsBetweenBothEndsInclusive() {
        // Three points each get Ep and Ua at T1, T2 and T3, so every delete below can be checked
        // per point and per time.
        for (long point : new long[]{1L, 2L, 3L}) {
            for (long t : new long[]{T1, T2, T3}) {
                store.insertOrUpdateMeasDataCumFreezeCurve(point, "Ep", t, BigDecimal.ONE, BigDecimal.ONE, 15, t, 64);
                store.insertOrUpdateMeasDataInsFreezeCurve(point, "Ua", t, BigDecimal.ONE, BigDecimal.ONE, 15, t, 64);
            }
        }
        // Removes cumulative rows for points 1 and 2 at T1 and T2, with both ends included, and
        // leaves T3 for them and all of point 3.
        store.deleteMeasDataCumFreezeCurveDay(Set.of(1L, 2L), T1, T2);
        // Removes instantaneous rows for points 2 and 3 at T2 and T3, which leaves only T1 for
        // them.
        store.deleteMeasDataInsFreezeCurveDay(Set.of(2L, 3L), T2, T3);
        // An empty point set is expected to remove nothing, so point 1 keeps all three Ua rows.
        store.deleteMeasDataInsFreezeCurveDay(Set.of(), T1, T3);

        Map<Long, Map<String, List<MeasDataCumFreezeCurveValue>>> cum = data.batchGetMTPsMeasDataCumFreezeCurve(
                new MeasDataCumFreezeCurveBatchGetMTPsRequest(Set.of(1L, 2L, 3L), Set.of("Ep"), Set.of(T1, T2, T3))).getBatchMeasDataMap();
        assertThat(cum.get(1L).get("Ep")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T3);
        assertThat(cum.get(2L).get("Ep")).extracting(MeasDataCumFreezeCurveValue::getGmtMeasFreeze).containsExactly(T3);
        assertThat(cum.get(3L).get("Ep")).hasSize(3);
        for (long point : new long[]{1L, 2L, 3L}) {
            // Point 1 was outside both non-empty instantaneous deletes and keeps T1, T2 and T3.
            // Points 2 and 3 keep only T1.
            assertThat(data.getRangeMeasDataInsFreezeCurve(new MeasDataInsFreezeCurveGetRangeRequest(point, Set.of("Ua"), T1, T3))
                    .getMeasDataListMap().get("Ua")).extracting(MeasDataInsFreezeCurveValue::getGmtMeasFreeze)
                    .containsExactly(point == 1L ? new Long[]{T1, T2, T3} : new Long[]{T1});
        }
    }
}
