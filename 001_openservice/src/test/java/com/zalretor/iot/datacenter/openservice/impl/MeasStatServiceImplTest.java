/*
 * Tests MeasStatServiceImpl against a fresh H2 database for each test. Rows go straight into the
 * six instantaneous and cumulative day, month and year tables through insert. Each kind is then
 * read back through its four query shapes: single get, batch over points, range, and batch range.
 * Results are maps keyed by item code, and for batches by point id first, with both range ends
 * included. A point, code or period without rows gets no entry at all, and the usage-difference
 * query derives each day's difference from that day's own readings.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumDayValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumMonthValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumYearValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsDayValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsMonthValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsYearValue;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearGetRequest;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetResponse;

class MeasStatServiceImplTest {

    /**
     * The one point and item code used by the month, year and cumulative tests, matching the point
     * 1, code A rows they insert.
     */
    private static final Set<Long> POINT = Set.of(1L);
    private static final Set<String> CODE = Set.of("A");

    private DataSource dataSource;
    private MeasStatServiceImpl service;

    @BeforeEach
    void setUp() {
        // Runs before every test, so each test gets a new uniquely named database and a service
        // bound to it; no rows carry over between tests.
        dataSource = new EmbeddedDatabaseBuilder().generateUniqueName(true)
                .setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
        service = new MeasStatServiceImpl(dataSource);
    }

    @Test
    void readsTheStatisticsByPointItemCodeAndPeriodWithRangeEndsIncluded() {
        // a1 to a3, b2 and p2 are the rows the queries should return. The unkept rows for code C
        // and point 3 lie outside every request's codes or points, so any leak shows up as an
        // extra map entry.
        MeasStatInsDayValue a1 = insDay(1L, "A", "2024-01-01");
        MeasStatInsDayValue a2 = insDay(1L, "A", "2024-01-02");
        MeasStatInsDayValue a3 = insDay(1L, "A", "2024-01-03");
        MeasStatInsDayValue b2 = insDay(1L, "B", "2024-01-02");
        MeasStatInsDayValue p2 = insDay(2L, "A", "2024-01-02");
        insDay(1L, "C", "2024-01-02");
        insDay(3L, "A", "2024-01-02");

        // Point 1, codes A and B, day 2024-01-02: the expected result is A to a2 and B to b2,
        // leaving out a1 and a3 (other days) and C (not asked for).
        MeasStatInsDayGetResponse get = service.getMeasStatInsDay(
                new MeasStatInsDayGetRequest(1L, Set.of("A", "B"), "2024-01-02"));
        assertThat(get.getMeasPointId()).isEqualTo(1L);
        assertThat(get.getMeasStatMap()).isEqualTo(Map.of("A", a2, "B", b2));
        // With points 1 and 2 and code A the outer map is keyed by point: 1 gets a2 and 2 gets p2,
        // while point 3 is not asked for and is absent.
        assertThat(service.batchGetMeasStatInsDay(
                new MeasStatInsDayBatchGetRequest(Set.of(1L, 2L), CODE, "2024-01-02")).getBatchMeasStatMap())
                .isEqualTo(Map.of(1L, Map.of("A", a2), 2L, Map.of("A", p2)));
        // The range 2024-01-02 to 2024-01-03 includes both ends. A gets a2 then a3 in day order, B
        // gets only b2 since it has no row on the 3rd, and a1 falls before the range.
        assertThat(service.getRangeMeasStatInsDay(new MeasStatInsDayGetRangeRequest(
                1L, Set.of("A", "B"), "2024-01-02", "2024-01-03")).getMeasStatListMap())
                .isEqualTo(Map.of("A", List.of(a2, a3), "B", List.of(b2)));
        // For the range 01 to 02, point 1 gets a1 and a2, and point 2 gets only p2 because it has
        // no row on the 1st.
        assertThat(service.batchGetRangeMeasStatInsDay(new MeasStatInsDayBatchGetRangeRequest(
                Set.of(1L, 2L), CODE, "2024-01-01", "2024-01-02")).getBatchMeasStatListMap())
                .isEqualTo(Map.of(1L, Map.of("A", List.of(a1, a2)), 2L, Map.of("A", List.of(p2))));
    }

    @Test
    void missingPeriodGivesNoEntry() {
        // Only A on the 1st and B on the 2nd exist, so each request below hits at least one
        // missing period.
        insDay(1L, "A", "2024-01-01");
        MeasStatInsDayValue b2 = insDay(1L, "B", "2024-01-02");

        // A has no row on the 2nd, so it is absent from the map rather than mapped to null.
        assertThat(service.getMeasStatInsDay(new MeasStatInsDayGetRequest(1L, Set.of("A", "B"), "2024-01-02"))
                .getMeasStatMap()).isEqualTo(Map.of("B", b2));
        // A day with no rows at all yields an empty map.
        assertThat(service.getMeasStatInsDay(new MeasStatInsDayGetRequest(1L, CODE, "2024-01-03"))
                .getMeasStatMap()).isEmpty();
        // Point 2 has nothing on the 1st, so only key 1 appears; points without rows get no empty
        // inner map.
        assertThat(service.batchGetMeasStatInsDay(new MeasStatInsDayBatchGetRequest(Set.of(1L, 2L), CODE, "2024-01-01"))
                .getBatchMeasStatMap()).containsOnlyKeys(1L);
        // An empty point set is accepted and yields an empty map.
        assertThat(service.batchGetRangeMeasStatInsDay(new MeasStatInsDayBatchGetRangeRequest(Set.of(), CODE,
                "2024-01-01", "2024-01-02")).getBatchMeasStatListMap()).isEmpty();
    }

    @Test
    void insMonthAndYearStatisticsComeFromTheirOwnTables() {
        // The usage text is null, since insert swaps it in only for a BigDecimal[] property.
        MeasStatInsMonthValue month = insert("meas_stat_ins_month_value", new MeasStatInsMonthValue(1L, "A",
                "2024-01", dec("0.9800"), dec("2.5000"), dec("9.0000"), 1000L, dec("0.5000"), 2000L, "meter",
                2976, 3000L, 4000L), null);
        MeasStatInsYearValue year = insert("meas_stat_ins_year_value", new MeasStatInsYearValue(1L, "A",
                "2024", dec("0.9700"), dec("3.5000"), dec("12.0000"), 1000L, dec("0.2500"), 2000L, "meter",
                35040, 3000L, 4000L), null);

        // The ranges 2023-12 to 2024-02 bracket the single row, so each of the four reads must
        // return exactly that row and nothing else.
        assertReadByAllFour(month,
                service.getMeasStatInsMonth(new MeasStatInsMonthGetRequest(1L, CODE, "2024-01")).getMeasStatMap(),
                service.batchGetMeasStatInsMonth(new MeasStatInsMonthBatchGetRequest(POINT, CODE, "2024-01"))
                        .getBatchMeasStatMap(),
                service.getRangeMeasStatInsMonth(new MeasStatInsMonthGetRangeRequest(1L, CODE, "2023-12", "2024-02"))
                        .getMeasStatListMap(),
                service.batchGetRangeMeasStatInsMonth(new MeasStatInsMonthBatchGetRangeRequest(POINT, CODE,
                        "2023-12", "2024-02")).getBatchMeasStatListMap());
        // Years use the same bracketing, 2023 to 2025 around the one 2024 row.
        assertReadByAllFour(year,
                service.getMeasStatInsYear(new MeasStatInsYearGetRequest(1L, CODE, "2024")).getMeasStatMap(),
                service.batchGetMeasStatInsYear(new MeasStatInsYearBatchGetRequest(POINT, CODE, "2024"))
                        .getBatchMeasStatMap(),
                service.getRangeMeasStatInsYear(new MeasStatInsYearGetRangeRequest(1L, CODE, "2023", "2025"))
                        .getMeasStatListMap(),
                service.batchGetRangeMeasStatInsYear(new MeasStatInsYearBatchGetRangeRequest(POINT, CODE,
                        "2023", "2025")).getBatchMeasStatListMap());
    }

    @Test
    void cumStatisticsComeFromTheirOwnTablesWithTheirUsageArraysKept() {
        // Each cumulative row carries a BigDecimal[] usage array, stored as JSON text with the
        // same digits, including 1.50 and 60.000 in the month row and -0.5 in the year row. The
        // test expects the read value to equal the object that holds the array.
        MeasStatCumDayValue day = insert("meas_stat_cum_day_value", new MeasStatCumDayValue(1L, "A", "2024-01-02",
                dec("1.0000"), dec("10.0000"), 1000L, dec("13.7500"), 2000L, dec("3.7500"),
                new BigDecimal[] {dec("1.50"), dec("0"), dec("2.25")}, "meter", 3000L, 4000L), "[1.50,0,2.25]");
        MeasStatCumMonthValue month = insert("meas_stat_cum_month_value", new MeasStatCumMonthValue(1L, "A",
                "2024-01", dec("1.0000"), dec("10.0000"), 1000L, dec("72.0000"), 2000L, dec("62.0000"),
                new BigDecimal[] {dec("2"), dec("60.000")}, "meter", 3000L, 4000L), "[2,60.000]");
        MeasStatCumYearValue year = insert("meas_stat_cum_year_value", new MeasStatCumYearValue(1L, "A",
                "2024", dec("1.0000"), dec("10.0000"), 1000L, dec("700.0000"), 2000L, dec("690.0000"),
                new BigDecimal[] {dec("62"), dec("628.5"), dec("-0.5")}, "meter", 3000L, 4000L), "[62,628.5,-0.5]");

        // The day range 2024-01-01 to 2024-01-03 brackets the one row on the 2nd.
        assertReadByAllFour(day,
                service.getMeasStatCumDay(new MeasStatCumDayGetRequest(1L, CODE, "2024-01-02")).getMeasStatMap(),
                service.batchGetMeasStatCumDay(new MeasStatCumDayBatchGetRequest(POINT, CODE, "2024-01-02"))
                        .getBatchMeasStatMap(),
                service.getRangeMeasStatCumDay(new MeasStatCumDayGetRangeRequest(1L, CODE, "2024-01-01",
                        "2024-01-03")).getMeasStatListMap(),
                service.batchGetRangeMeasStatCumDay(new MeasStatCumDayBatchGetRangeRequest(POINT, CODE,
                        "2024-01-01", "2024-01-03")).getBatchMeasStatListMap());
        assertReadByAllFour(month,
                service.getMeasStatCumMonth(new MeasStatCumMonthGetRequest(1L, CODE, "2024-01")).getMeasStatMap(),
                service.batchGetMeasStatCumMonth(new MeasStatCumMonthBatchGetRequest(POINT, CODE, "2024-01"))
                        .getBatchMeasStatMap(),
                service.getRangeMeasStatCumMonth(new MeasStatCumMonthGetRangeRequest(1L, CODE, "2023-12", "2024-02"))
                        .getMeasStatListMap(),
                service.batchGetRangeMeasStatCumMonth(new MeasStatCumMonthBatchGetRangeRequest(POINT, CODE,
                        "2023-12", "2024-02")).getBatchMeasStatListMap());
        assertReadByAllFour(year,
                service.getMeasStatCumYear(new MeasStatCumYearGetRequest(1L, CODE, "2024")).getMeasStatMap(),
                service.batchGetMeasStatCumYear(new MeasStatCumYearBatchGetRequest(POINT, CODE, "2024"))
                        .getBatchMeasStatMap(),
                service.getRangeMeasStatCumYear(new MeasStatCumYearGetRangeRequest(1L, CODE, "2023", "2025"))
                        .getMeasStatListMap(),
                service.batchGetRangeMeasStatCumYear(new MeasStatCumYearBatchGetRangeRequest(POINT, CODE,
                        "2023", "2025")).getBatchMeasStatListMap());
    }

    @Test
    void usageDvalIsTheDaysEndReadingLessItsStartReading() {
        // Each entry is day, start reading, end reading. Day 02 has no end reading, and day 03
        // starts at 13.0000 rather than at day 02's 12.5000.
        String[][] days = {{"2024-01-01", "10.0000", "12.5000"}, {"2024-01-02", "12.5000", null},
                {"2024-01-03", "13.0000", "13.5000"}};
        for (String[] day : days) {
            // The stored usage difference and usage array are null, so any usageDval read back
            // must come from the query, not from the table.
            insert("meas_stat_cum_day_value", new MeasStatCumDayValue(1L, "A", day[0], dec("1.0000"), dec(day[1]),
                    1000L, day[2] == null ? null : dec(day[2]), 2000L, null, null, "meter", 3000L, 4000L), null);
        }

        // Expected per day: 12.5000 - 10.0000 = 2.5000, null where the end reading is missing, and
        // 13.5000 - 13.0000 = 0.5000. The last value would be 1.0000 if the previous day's start
        // were used, and containsExactly also pins the day order.
        assertThat(service.getRangeMeasStatCumDayForUsageDval(new MeasStatCumDayGetRangeRequest(1L, CODE,
                "2024-01-01", "2024-01-03")).getMeasStatListMap().get("A"))
                .extracting(MeasStatCumDayValue::getUsageDval).containsExactly(dec("2.5000"), null, dec("0.5000"));
    }

    /** The value read by the get, batchGet, getRange and batchGetRange of its kind: point 1, item code A. */
    private static <T> void assertReadByAllFour(T value, Map<String, T> get, Map<Long, Map<String, T>> batchGet,
            Map<String, List<T>> range, Map<Long, Map<String, List<T>>> batchRange) {
        // Each map must hold exactly the one value, so any extra code, point or period makes the
        // equality fail.
        assertThat(get).isEqualTo(Map.of("A", value));
        assertThat(batchGet).isEqualTo(Map.of(1L, Map.of("A", value)));
        assertThat(range).isEqualTo(Map.of("A", List.of(value)));
        assertThat(batchRange).isEqualTo(Map.of(1L, Map.of("A", List.of(value))));
    }

    private MeasStatInsDayValue insDay(Long point, String code, String day) {
        // All rows share the same figures and differ only in point, code and day, so queries are
        // told apart by those keys alone. The returned object doubles as the expected value.
        return insert("meas_stat_ins_day_value", new MeasStatInsDayValue(point, code, day, dec("0.9896"),
                dec("2.5000"), dec("4.2500"), 1000L, dec("1.7500"), 2000L, "meter", 95, 3000L, 4000L), null);
    }

    /** Inserts the value as a row of the table (columns: its properties), its usage array as JSON text. */
    private <T> T insert(String table, T value, String usageJson) {
        // SimpleJdbcInsert asks this source for each column's value. A BigDecimal[] property is
        // replaced by usageJson, so the column gets the JSON text, or null when usageJson is null.
        new SimpleJdbcInsert(dataSource).withTableName(table).execute(new BeanPropertySqlParameterSource(value) {
            @Override
            public Object getValue(String name) {
                Object property = super.getValue(name);
                return property instanceof BigDecimal[] ? usageJson : property;
            }
        });
        // Returns the same object it inserted, so callers use it directly as the expected result.
        return value;
    }

    private static BigDecimal dec(String value) {
        // The scale comes from the text, so "2.5000" keeps four decimal places.
        return new BigDecimal(value);
    }
}
