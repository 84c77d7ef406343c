/*
 * Checks the read side of measurement data against a fresh H2 database built from schema.sql for
 * each test. Rows are inserted with plain SQL, and the service's query methods are then expected
 * to filter by point id, item code set and time range or day. Results come back as maps keyed by
 * item code, with lists in time order. A code with no rows is left out of the map. The tests also
 * cover the wrapper value types, the value class recorded with alarm and stats values, and how
 * empty input sets and reversed ranges behave.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataAlarmDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeDayValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateBoolDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateCharDiscreteValue;
import com.zalretor.iot.datacenter.openservice.request.MeasDataAlarmDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetMTPsRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateBoolDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateCharDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStatsDiscreteGetRangeRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.assertj.core.api.Assertions.assertThat;

class MeasDataServiceImplTest {

    private EmbeddedDatabase db;
    private JdbcTemplate sql;
    private MeasDataServiceImpl data;

    @BeforeEach
    void setUp() {
        // A unique name gives each test its own in-memory database, so no rows carry over between
        // tests.
        db = new EmbeddedDatabaseBuilder().generateUniqueName(true).setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
        sql = new JdbcTemplate(db);
        data = new MeasDataServiceImpl(db);
    }

    @AfterEach
    void tearDown() {
        // Shutting down after each test frees the database that setUp built.
        db.shutdown();
    }

    /**
     * Inserts one day-freeze row with the rate fixed at 1, the source at 2, the reading time at 99
     * and the freeze mode at 1. The one-day test reads the source and the reading time back from
     * these fixed values.
     */
    private void day(long point, String code, String date, String value) {
        sql.update("INSERT INTO meas_data_cum_freeze_day (meas_point_id, meas_item_code, date_meas_freeze, meas_data_value,"
                + " meas_data_rate, meas_data_source, gmt_meas_data, freeze_mode) VALUES (?, ?, ?, ?, 1, 2, 99, 1)",
                point, code, Date.valueOf(date), new BigDecimal(value));
    }

    @Test
    void cumulativeDayFreezeIsReadForOneDayAndForADayRange() {
        // Point 1 gets Ep on four days in a row, so the range 05..06 has a day excluded on each
        // side of it.
        day(1L, "Ep", "2024-01-04", "10");
        day(1L, "Ep", "2024-01-05", "11");
        day(1L, "Ep", "2024-01-06", "12");
        day(1L, "Ep", "2024-01-07", "13");
        // Eq has a row only on the 5th, and point 2 has a different value on the same day, which
        // catches any query that ignores the point id.
        day(1L, "Eq", "2024-01-05", "5");
        day(2L, "Ep", "2024-01-05", "99");

        // Expects one value per requested code, with the date returned in yyyy-MM-dd form and
        // gmt_meas_data read back as the reading time.
        Map<String, MeasDataCumFreezeDayValue> oneDay = data.getMeasDataCumFreezeDay(
                new MeasDataCumFreezeDayGetRequest(1L, Set.of("Ep", "Eq"), "2024-01-05")).getMeasDataMap();
        assertThat(oneDay).containsOnlyKeys("Ep", "Eq");
        MeasDataCumFreezeDayValue ep = oneDay.get("Ep");
        assertThat(ep.getMeasPointId()).isEqualTo(1L);
        assertThat(ep.getDateMeasFreeze()).isEqualTo("2024-01-05");
        assertThat(ep.getMeasDataValue()).isEqualByComparingTo("11");
        assertThat(ep.getMeasDataSource()).isEqualTo(2);
        assertThat(ep.getGmtMeasDataReading()).isEqualTo(99L);

        // Both range ends are inclusive: Ep on 04 and 07 falls outside, Ep on 05 and 06 is
        // returned, and Eq appears with its single day.
        Map<String, List<MeasDataCumFreezeDayValue>> range = data.getRangeMeasDataCumFreezeDay(
                new MeasDataCumFreezeDayGetRangeRequest(1L, Set.of("Ep", "Eq"), "2024-01-05", "2024-01-06")).getMeasDataMap();
        assertThat(range.get("Ep")).extracting(MeasDataCumFreezeDayValue::getDateMeasFreeze).containsExactly("2024-01-05", "2024-01-06");
        assertThat(range.get("Eq")).extracting(MeasDataCumFreezeDayValue::getDateMeasFreeze).containsExactly("2024-01-05");
    }

    @Test
    void discreteHistoryIsReadPerItemCodeInTimeOrderWithinTheInclusiveRange() {
        // Times are inserted out of order, so the containsExactly checks below show that the
        // service sorts by time and does not keep insertion order.
        for (long t : new long[]{400L, 100L, 300L, 200L, 500L}) {
            for (String code : new String[]{"a", "b"}) {
                // Each value is t+1 and each text is t, so a returned value identifies its row:
                // time 200 gives 201 or "200".
                BigDecimal value = BigDecimal.valueOf(t + 1);
                String text = String.valueOf(t);
                sql.update("INSERT INTO meas_data_ins_discrete (meas_point_id, meas_item_code, gmt_meas_data, meas_data_value) VALUES (1, ?, ?, ?)", code, t, value);
                sql.update("INSERT INTO meas_data_cum_discrete (meas_point_id, meas_item_code, gmt_meas_data, meas_data_rate) VALUES (1, ?, ?, ?)", code, t, value);
                sql.update("INSERT INTO meas_data_stats_discrete (meas_point_id, meas_item_code, gmt_meas_data, stats_value) VALUES (1, ?, ?, ?)", code, t, value);
                // The boolean is true only when t is a multiple of 200, so times 200, 300 and 400
                // give true, false, true.
                sql.update("INSERT INTO meas_data_state_bool_discrete (meas_point_id, meas_item_code, gmt_meas_data, state_value) VALUES (1, ?, ?, ?)", code, t, t % 200 == 0);
                sql.update("INSERT INTO meas_data_state_char_discrete (meas_point_id, meas_item_code, gmt_meas_data, state_value) VALUES (1, ?, ?, ?)", code, t, text);
                sql.update("INSERT INTO meas_data_alarm_discrete (meas_point_id, meas_item_code, gmt_meas_data, alarm_value) VALUES (1, ?, ?, ?)", code, t, text);
            }
        }
        // A point 2 row at time 300 with value 7 sits inside the range and must not show up in the
        // point 1 results.
        sql.update("INSERT INTO meas_data_ins_discrete (meas_point_id, meas_item_code, gmt_meas_data, meas_data_value) VALUES (2, 'a', 300, 7)");
        // Code c has no rows at all, so the containsOnlyKeys check below shows that codes with no
        // data get no map entry.
        Set<String> codes = Set.of("a", "c");

        Map<String, List<MeasDataInsDiscreteValue>> ins = data.getRangeMeasDataInsDiscrete(
                new MeasDataInsDiscreteGetRangeRequest(1L, codes, 200L, 400L)).getMeasDataListMap();
        assertThat(ins).containsOnlyKeys("a");
        // The range 200..400 includes both ends and drops 100 and 500.
        assertThat(ins.get("a")).extracting(MeasDataInsDiscreteValue::getGmtMeasData).containsExactly(200L, 300L, 400L);
        assertThat(ins.get("a").get(0).getMeasDataValue()).isEqualByComparingTo("201");
        assertThat(data.getRangeMeasDataCumDiscrete(new MeasDataCumDiscreteGetRangeRequest(1L, codes, 200L, 400L))
                .getMeasDataListMap().get("a")).extracting(MeasDataCumDiscreteValue::getMeasDataRate)
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal(201), new BigDecimal(301), new BigDecimal(401));
        assertThat(data.getRangeMeasDataStateBoolDiscrete(new MeasDataStateBoolDiscreteGetRangeRequest(1L, codes, 200L, 400L))
                .getMeasDataListMap().get("a")).extracting(MeasDataStateBoolDiscreteValue::getStateValue).containsExactly(true, false, true);
        assertThat(data.getRangeMeasDataStateCharDiscrete(new MeasDataStateCharDiscreteGetRangeRequest(1L, codes, 200L, 400L))
                .getMeasDataListMap().get("a")).extracting(MeasDataStateCharDiscreteValue::getStateValue).containsExactly("200", "300", "400");
        // Alarm values come back as strings with String recorded as their class.
        List<MeasDataAlarmDiscreteValue> alarms = data.getRangeMeasDataAlarmDiscrete(
                new MeasDataAlarmDiscreteGetRangeRequest(1L, codes, 200L, 400L)).getMeasDataListMap().get("a");
        assertThat(alarms).extracting(MeasDataAlarmDiscreteValue::getMeasDataValue).containsExactly("200", "300", "400");
        assertThat(alarms.get(0).getMeasDataClass()).isEqualTo(String.class);
        // Stats values come back in the same value type as alarms, but with BigDecimal as their
        // class. The b range 100..200 gives time 200 the value 201 at index 1.
        List<MeasDataAlarmDiscreteValue> stats = data.getRangeMeasDataStatsDiscrete(
                new MeasDataStatsDiscreteGetRangeRequest(1L, Set.of("b"), 100L, 200L)).getMeasDataListMap().get("b");
        assertThat(stats).extracting(MeasDataAlarmDiscreteValue::getGmtMeasData).containsExactly(100L, 200L);
        assertThat((BigDecimal) stats.get(1).getMeasDataValue()).isEqualByComparingTo("201");
        assertThat(stats.get(1).getMeasDataClass()).isEqualTo(BigDecimal.class);
    }

    @Test
    void emptySetsAndEmptyRangesGiveEmptyResults() {
        // Every table touched below gets a matching row, so each empty result comes from the empty
        // input set or the reversed range and not from a missing row.
        sql.update("INSERT INTO meas_data_ins_discrete (meas_point_id, meas_item_code, gmt_meas_data) VALUES (1, 'a', 300)");
        sql.update("INSERT INTO meas_data_cum_freeze_curve (meas_point_id, meas_item_code, gmt_meas_freeze) VALUES (1, 'a', 300)");
        sql.update("INSERT INTO meas_data_ins_freeze_curve (meas_point_id, meas_item_code, gmt_meas_freeze) VALUES (1, 'a', 300)");
        // The latest table stores one JSON text holding the value's class name, the value and its
        // timestamp.
        sql.update("INSERT INTO meas_data_latest (meas_point_id, meas_item_code, meas_data_info) VALUES (1, 'a', ?)",
                "{\"measDataClass\":\"java.lang.Integer\",\"measDataValue\":1,\"gmtMeasDataLatest\":300}");

        // An empty code set is expected to give an empty map, not an error or every code.
        assertThat(data.getRangeMeasDataInsDiscrete(new MeasDataInsDiscreteGetRangeRequest(1L, Set.of(), 0L, 999L))
                .getMeasDataListMap()).isEmpty();
        // An empty set of freeze times gives an empty batch map even though a matching point and
        // code exist.
        assertThat(data.batchGetMTPsMeasDataCumFreezeCurve(new MeasDataCumFreezeCurveBatchGetMTPsRequest(Set.of(1L), Set.of("a"), Set.of()))
                .getBatchMeasDataMap()).isEmpty();
        // An empty point set gives an empty batch map.
        assertThat(data.batchGetMeasDataLatest(new MeasDataLatestBatchGetRequest(Set.of(), Set.of("a"))).getBatchMeasDataMap()).isEmpty();
        // With a start of 301 after an end of 299, no time can fall in the range, so the result is
        // empty.
        assertThat(data.getRangeMeasDataInsFreezeCurve(new MeasDataInsFreezeCurveGetRangeRequest(1L, Set.of("a"), 301L, 299L))
                .getMeasDataListMap()).isEmpty();
    }
}
