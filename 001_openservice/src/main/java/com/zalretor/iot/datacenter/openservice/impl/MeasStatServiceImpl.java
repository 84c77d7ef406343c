/*
 * Answers read-only queries over six statistics tables: instantaneous and cumulative values per
 * day, month and year. Each table is reached in four shapes: one period or a period range, for one
 * point or for a set of points. Every public method reads the request fields, passes one of the
 * static Stat descriptors to range or get, and for a single point narrows the result with point
 * before wrapping it in a response. range builds the only SQL and groups rows by point and item
 * code in LinkedHashMaps. get calls range with equal bounds and keeps one value per item code.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalretor.iot.datacenter.openservice.MeasStatService;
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
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearGetResponse;

/**
 * 测量统计: reads the statistics tables, which code outside this library fills. The requests'
 * measDataSideType and curveInterval have no column and select nothing.
 */
@Service
public class MeasStatServiceImpl implements MeasStatService {

    /**
     * Used only inside the row mappers, to turn a JSON array column into BigDecimal[]; all six
     * descriptors share it.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Each descriptor pairs a value class with its table and period column: day tables filter on
     * date_meas_stat, month tables on month_meas_stat and year tables on year_meas_stat. The
     * request's period strings are bound against that column, so they must use the format the
     * column holds.
     */
    private static final Stat<MeasStatInsDayValue> INS_DAY =
            new Stat<>(MeasStatInsDayValue.class, "meas_stat_ins_day_value", "date_meas_stat");
    private static final Stat<MeasStatInsMonthValue> INS_MONTH =
            new Stat<>(MeasStatInsMonthValue.class, "meas_stat_ins_month_value", "month_meas_stat");
    private static final Stat<MeasStatInsYearValue> INS_YEAR =
            new Stat<>(MeasStatInsYearValue.class, "meas_stat_ins_year_value", "year_meas_stat");
    private static final Stat<MeasStatCumDayValue> CUM_DAY =
            new Stat<>(MeasStatCumDayValue.class, "meas_stat_cum_day_value", "date_meas_stat");
    private static final Stat<MeasStatCumMonthValue> CUM_MONTH =
            new Stat<>(MeasStatCumMonthValue.class, "meas_stat_cum_month_value", "month_meas_stat");
    private static final Stat<MeasStatCumYearValue> CUM_YEAR =
            new Stat<>(MeasStatCumYearValue.class, "meas_stat_cum_year_value", "year_meas_stat");

    /**
     * Built once on the injected DataSource; it is the class's only database access.
     */
    private final NamedParameterJdbcTemplate jdbcTemplate;

    public MeasStatServiceImpl(DataSource dataSource) {
        this.jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
    }

    /**
     * Set.of throws NullPointerException for a null point id before any query runs; a point with
     * no stored values yields an empty map, not null.
     */
    @Override
    public MeasStatInsDayGetResponse getMeasStatInsDay(MeasStatInsDayGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsDayGetResponse(id,
                point(get(INS_DAY, Set.of(id), request.getMeasItemCodeSet(), request.getDateMeasStat()), id));
    }

    /**
     * A point of the set with no value for the period is absent from the response map rather than
     * mapped to an empty map.
     */
    @Override
    public MeasStatInsDayBatchGetResponse batchGetMeasStatInsDay(MeasStatInsDayBatchGetRequest request) {
        return new MeasStatInsDayBatchGetResponse(
                get(INS_DAY, request.getMeasPointIdSet(), request.getMeasItemCodeSet(), request.getDateMeasStat()));
    }

    /**
     * Both the start and end periods are included, and each item code's list comes back in period
     * order.
     */
    @Override
    public MeasStatInsDayGetRangeResponse getRangeMeasStatInsDay(MeasStatInsDayGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsDayGetRangeResponse(id, point(range(INS_DAY, Set.of(id), request.getMeasItemCodeSet(),
                request.getDateMeasStatStart(), request.getDateMeasStatEnd()), id));
    }

    @Override
    public MeasStatInsDayBatchGetRangeResponse batchGetRangeMeasStatInsDay(MeasStatInsDayBatchGetRangeRequest request) {
        return new MeasStatInsDayBatchGetRangeResponse(range(INS_DAY, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getDateMeasStatStart(), request.getDateMeasStatEnd()));
    }

    /**
     * Same flow as the day query, run against the month table and its month_meas_stat column.
     */
    @Override
    public MeasStatInsMonthGetResponse getMeasStatInsMonth(MeasStatInsMonthGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsMonthGetResponse(id,
                point(get(INS_MONTH, Set.of(id), request.getMeasItemCodeSet(), request.getMonthMeasStat()), id));
    }

    @Override
    public MeasStatInsMonthBatchGetResponse batchGetMeasStatInsMonth(MeasStatInsMonthBatchGetRequest request) {
        return new MeasStatInsMonthBatchGetResponse(get(INS_MONTH, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getMonthMeasStat()));
    }

    @Override
    public MeasStatInsMonthGetRangeResponse getRangeMeasStatInsMonth(MeasStatInsMonthGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsMonthGetRangeResponse(id, point(range(INS_MONTH, Set.of(id),
                request.getMeasItemCodeSet(), request.getMonthMeasStatStart(), request.getMonthMeasStatEnd()), id));
    }

    @Override
    public MeasStatInsMonthBatchGetRangeResponse batchGetRangeMeasStatInsMonth(
            MeasStatInsMonthBatchGetRangeRequest request) {
        return new MeasStatInsMonthBatchGetRangeResponse(range(INS_MONTH, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getMonthMeasStatStart(), request.getMonthMeasStatEnd()));
    }

    @Override
    public MeasStatInsYearGetResponse getMeasStatInsYear(MeasStatInsYearGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsYearGetResponse(id,
                point(get(INS_YEAR, Set.of(id), request.getMeasItemCodeSet(), request.getYearMeasStat()), id));
    }

    @Override
    public MeasStatInsYearBatchGetResponse batchGetMeasStatInsYear(MeasStatInsYearBatchGetRequest request) {
        return new MeasStatInsYearBatchGetResponse(
                get(INS_YEAR, request.getMeasPointIdSet(), request.getMeasItemCodeSet(), request.getYearMeasStat()));
    }

    @Override
    public MeasStatInsYearGetRangeResponse getRangeMeasStatInsYear(MeasStatInsYearGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatInsYearGetRangeResponse(id, point(range(INS_YEAR, Set.of(id),
                request.getMeasItemCodeSet(), request.getYearMeasStatStart(), request.getYearMeasStatEnd()), id));
    }

    @Override
    public MeasStatInsYearBatchGetRangeResponse batchGetRangeMeasStatInsYear(
            MeasStatInsYearBatchGetRangeRequest request) {
        return new MeasStatInsYearBatchGetRangeResponse(range(INS_YEAR, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getYearMeasStatStart(), request.getYearMeasStatEnd()));
    }

    /**
     * Cumulative queries use the same helpers as the instantaneous ones; only the descriptor
     * differs.
     */
    @Override
    public MeasStatCumDayGetResponse getMeasStatCumDay(MeasStatCumDayGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumDayGetResponse(id,
                point(get(CUM_DAY, Set.of(id), request.getMeasItemCodeSet(), request.getDateMeasStat()), id));
    }

    @Override
    public MeasStatCumDayBatchGetResponse batchGetMeasStatCumDay(MeasStatCumDayBatchGetRequest request) {
        return new MeasStatCumDayBatchGetResponse(
                get(CUM_DAY, request.getMeasPointIdSet(), request.getMeasItemCodeSet(), request.getDateMeasStat()));
    }

    @Override
    public MeasStatCumDayGetRangeResponse getRangeMeasStatCumDay(MeasStatCumDayGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumDayGetRangeResponse(id, point(range(CUM_DAY, Set.of(id), request.getMeasItemCodeSet(),
                request.getDateMeasStatStart(), request.getDateMeasStatEnd()), id));
    }

    /** The range's day values; a day with both readings has usageDval set to its endDval less its startDval. */
    @Override
    public MeasStatCumDayGetRangeResponse getRangeMeasStatCumDayForUsageDval(MeasStatCumDayGetRangeRequest request) {
        // Reuses the plain range query, then writes the difference into each fetched object in
        // place. Example: startDval 120.5 and endDval 130.0 give usageDval 9.5. A day missing
        // either reading keeps the usageDval the row mapper read from its column.
        MeasStatCumDayGetRangeResponse response = getRangeMeasStatCumDay(request);
        response.getMeasStatListMap().values().forEach(days -> days.stream()
                .filter(day -> day.getStartDval() != null && day.getEndDval() != null)
                .forEach(day -> day.setUsageDval(day.getEndDval().subtract(day.getStartDval()))));
        return response;
    }

    /**
     * Unlike the single-point usage variant, this computes no difference; usageDval is whatever
     * the column holds.
     */
    @Override
    public MeasStatCumDayBatchGetRangeResponse batchGetRangeMeasStatCumDay(MeasStatCumDayBatchGetRangeRequest request) {
        return new MeasStatCumDayBatchGetRangeResponse(range(CUM_DAY, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getDateMeasStatStart(), request.getDateMeasStatEnd()));
    }

    @Override
    public MeasStatCumMonthGetResponse getMeasStatCumMonth(MeasStatCumMonthGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumMonthGetResponse(id,
                point(get(CUM_MONTH, Set.of(id), request.getMeasItemCodeSet(), request.getMonthMeasStat()), id));
    }

    @Override
    public MeasStatCumMonthBatchGetResponse batchGetMeasStatCumMonth(MeasStatCumMonthBatchGetRequest request) {
        return new MeasStatCumMonthBatchGetResponse(get(CUM_MONTH, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getMonthMeasStat()));
    }

    @Override
    public MeasStatCumMonthGetRangeResponse getRangeMeasStatCumMonth(MeasStatCumMonthGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumMonthGetRangeResponse(id, point(range(CUM_MONTH, Set.of(id),
                request.getMeasItemCodeSet(), request.getMonthMeasStatStart(), request.getMonthMeasStatEnd()), id));
    }

    @Override
    public MeasStatCumMonthBatchGetRangeResponse batchGetRangeMeasStatCumMonth(
            MeasStatCumMonthBatchGetRangeRequest request) {
        return new MeasStatCumMonthBatchGetRangeResponse(range(CUM_MONTH, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getMonthMeasStatStart(), request.getMonthMeasStatEnd()));
    }

    @Override
    public MeasStatCumYearGetResponse getMeasStatCumYear(MeasStatCumYearGetRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumYearGetResponse(id,
                point(get(CUM_YEAR, Set.of(id), request.getMeasItemCodeSet(), request.getYearMeasStat()), id));
    }

    @Override
    public MeasStatCumYearBatchGetResponse batchGetMeasStatCumYear(MeasStatCumYearBatchGetRequest request) {
        return new MeasStatCumYearBatchGetResponse(
                get(CUM_YEAR, request.getMeasPointIdSet(), request.getMeasItemCodeSet(), request.getYearMeasStat()));
    }

    /**
     * Same single-point narrowing as the other range queries, against the cumulative year table.
     */
    @Override
    public MeasStatCumYearGetRangeResponse getRangeMeasStatCumYear(MeasStatCumYearGetRangeRequest request) {
        Long id = request.getMeasPointId();
        return new MeasStatCumYearGetRangeResponse(id, point(range(CUM_YEAR, Set.of(id),
                request.getMeasItemCodeSet(), request.getYearMeasStatStart(), request.getYearMeasStatEnd()), id));
    }

    @Override
    public MeasStatCumYearBatchGetRangeResponse batchGetRangeMeasStatCumYear(
            MeasStatCumYearBatchGetRangeRequest request) {
        return new MeasStatCumYearBatchGetRangeResponse(range(CUM_YEAR, request.getMeasPointIdSet(),
                request.getMeasItemCodeSet(), request.getYearMeasStatStart(), request.getYearMeasStatEnd()));
    }

    /**
     * The stored values of the points and item codes whose period lies from start to end, both
     * included: point, then item code, then the values in period order. A point or item code
     * without any such value has no entry. An empty set of points or item codes gives an empty
     * result without a query.
     */
    private <T> Map<Long, Map<String, List<T>>> range(Stat<T> stat, Set<Long> measPointIds,
            Set<String> measItemCodes, String start, String end) {
        // Table and column names come from the Stat constants and are concatenated into the text,
        // while all values are bound. Ordering by period alone interleaves the rows of different
        // points, which is why rows are grouped in the callback instead of relying on row order.
        String sql = "SELECT * FROM " + stat.table + " WHERE meas_point_id IN (:ids) AND meas_item_code IN (:codes)"
                + " AND " + stat.period + " BETWEEN :start AND :end ORDER BY " + stat.period;
        // Spring expands each collection into a comma-separated list of placeholders inside its IN
        // clause.
        MapSqlParameterSource params = new MapSqlParameterSource("ids", measPointIds)
                .addValue("codes", measItemCodes).addValue("start", start).addValue("end", end);
        Map<Long, Map<String, List<T>>> result = new LinkedHashMap<>();
        // Runs after the parameters are built but before the query, because an empty collection
        // would expand to an empty IN list.
        if (measPointIds.isEmpty() || measItemCodes.isEmpty()) {
            return result;
        }
        // The cast selects the row-callback overload of query, which a bare lambda would leave
        // ambiguous. computeIfAbsent creates a point's map and a code's list on their first row,
        // so keys follow the order in which they first appear in period order, and every created
        // list gets at least one value.
        jdbcTemplate.query(sql, params, (RowCallbackHandler) rs -> result
                .computeIfAbsent(rs.getLong("meas_point_id"), id -> new LinkedHashMap<>())
                .computeIfAbsent(rs.getString("meas_item_code"), code -> new ArrayList<>())
                .add(stat.rowMapper.mapRow(rs, rs.getRow())));
        return result;
    }

    /**
     * The stored values of one period: per point, the one value of each item code.
     */
    private <T> Map<Long, Map<String, T>> get(Stat<T> stat, Set<Long> measPointIds, Set<String> measItemCodes,
            String period) {
        Map<Long, Map<String, T>> result = new LinkedHashMap<>();
        // Equal start and end narrow the BETWEEN to exactly one period.
        range(stat, measPointIds, measItemCodes, period, period).forEach((id, lists) -> {
            Map<String, T> values = new LinkedHashMap<>();
            // list.get(0) cannot fail because range never stores an empty list; when several rows
            // share point, code and period, the first one returned is kept.
            lists.forEach((code, list) -> values.put(code, list.get(0)));
            result.put(id, values);
        });
        return result;
    }

    /**
     * The one point's map, empty when the point has no value.
     */
    private static <V> Map<String, V> point(Map<Long, Map<String, V>> byPoint, Long measPointId) {
        // A missing point yields a fresh empty map that is not added to byPoint, so callers never
        // receive null.
        return byPoint.getOrDefault(measPointId, new LinkedHashMap<>());
    }

    /**
     * One kind of statistics: its value class, its table and its period column. Columns map to the
     * value's properties by name, a NULL one leaving a primitive property 0; a usage array column
     * holds the array as JSON text.
     */
    private static final class Stat<T> {
        /**
         * The table name is placed directly into SQL by range, as the period column name is too.
         */
        private final String table;
        private final String period;
        /**
         * Built once per descriptor and reused by every query of that kind.
         */
        private final BeanPropertyRowMapper<T> rowMapper;

        Stat(Class<T> type, String table, String period) {
            this.table = table;
            this.period = period;
            // The anonymous subclass intercepts column reads so BigDecimal[] properties can be
            // filled from text, which the stock conversion cannot do.
            this.rowMapper = new BeanPropertyRowMapper<T>(type) {
                @Override
                protected Object getColumnValue(ResultSet rs, int index, PropertyDescriptor pd) throws SQLException {
                    // Every other property type falls through to the default column conversion.
                    if (pd.getPropertyType() != BigDecimal[].class) {
                        return super.getColumnValue(rs, index, pd);
                    }
                    // Read by the mapper's current column index; a SQL NULL leaves the array
                    // property null.
                    String text = rs.getString(index);
                    try {
                        // Example: the text [1.5,2,0.25] becomes a BigDecimal array of three
                        // elements.
                        return text == null ? null : JSON.readValue(text, BigDecimal[].class);
                    } catch (IOException e) {
                        // Wrapped as SQLException so the failure passes through the template's
                        // usual exception translation instead of escaping as an IOException.
                        throw new SQLException("usage array is not a JSON array: " + text, e);
                    }
                }
            };
            // Without this setting, a NULL column bound for a primitive property would make the
            // mapper throw a type mismatch instead of leaving the default.
            this.rowMapper.setPrimitivesDefaultedForNullValue(true);
        }
    }
}
