/*
 * Reads metering data for measurement points from one table per kind of data, filtered by point
 * id, item code set and a time or date window, and shapes the rows into maps keyed by point id and
 * item code. Every query goes through query, which returns an empty list without touching the
 * database when any collection parameter is empty. Range methods group rows into LinkedHashMap
 * lists that keep the SQL time order. Single-time methods reuse a BETWEEN window whose start
 * equals its end and build one value per item code. Latest values are stored as JSON and decoded
 * row by row with MAPPER.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalretor.iot.datacenter.openservice.MeasDataService;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataAlarmDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeDayValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataLatestInfo;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateBoolDiscreteValue;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateCharDiscreteValue;
import com.zalretor.iot.datacenter.openservice.request.MeasDataAlarmDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetMTPsRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateBoolDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateCharDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStatsDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.response.MeasDataAlarmDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetMTPsResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeBaseResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeListResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStateBoolDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStateCharDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStatsDiscreteGetRangeResponse;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import javax.sql.DataSource;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 测量数据查询: 起止时间均包含在内; measDataSideType 无对应列, 不参与筛选; 集合为空时结果为空
 */
@Service
public class MeasDataServiceImpl implements MeasDataService {

    /**
     * Floats in the stored JSON become BigDecimal rather than double, so decimal readings keep
     * their exact digits before convertValue turns them into the recorded class.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

    private static final String CUM_CURVE = "meas_data_cum_freeze_curve";

    private static final String INS_CURVE = "meas_data_ins_freeze_curve";

    /**
     * gmt_meas_data is renamed so BeanPropertyRowMapper fills the gmtMeasDataReading property; the
     * string ends in FROM so curve can append a table name.
     */
    private static final String CURVE_COLUMNS = "SELECT meas_point_id, meas_item_code, gmt_meas_freeze, meas_data_value, meas_data_rate,"
            + " meas_data_source, freeze_mode, gmt_meas_data AS gmt_meas_data_reading, gmt_create, gmt_modified FROM ";

    /**
     * SQL BETWEEN includes both ends, which is what lets the single-time lookups pass the same
     * value as start and end.
     */
    private static final String BETWEEN = "BETWEEN :start AND :end";

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Builds its own template; the service holds no other state.
     */
    public MeasDataServiceImpl(DataSource dataSource) {
        this.jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    @Override
    public MeasDataLatestGetResponse getMeasDataLatest(MeasDataLatestGetRequest request) {
        Long id = request.getMeasPointId();
        // Set.of rejects a null id with NullPointerException; a point with no matching rows gets
        // an empty map, not null.
        return new MeasDataLatestGetResponse(id, latest(Set.of(id), request.getMeasItemCodeSet(), request.getGmtMeasDataLatest())
                .getOrDefault(id, Map.of()));
    }

    @Override
    public MeasDataLatestBatchGetResponse batchGetMeasDataLatest(MeasDataLatestBatchGetRequest request) {
        // Points with no rows left after the time filter are simply absent from the map.
        return new MeasDataLatestBatchGetResponse(latest(request.getMeasPointIdSet(), request.getMeasItemCodeSet(),
                request.getGmtMeasDataLatest()));
    }

    @Override
    public MeasDataInsDiscreteGetRangeResponse getRangeMeasDataInsDiscrete(MeasDataInsDiscreteGetRangeRequest request) {
        // Raw instantaneous readings between the request's start and end times, both included,
        // grouped by item code.
        return new MeasDataInsDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_ins_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                BeanPropertyRowMapper.newInstance(MeasDataInsDiscreteValue.class), MeasDataInsDiscreteValue::getMeasItemCode));
    }

    @Override
    public MeasDataInsFreezeCurveGetResponse getMeasDataInsFreezeCurve(MeasDataInsFreezeCurveGetRequest request) {
        // Start and end are both the freeze time, so only rows frozen at exactly that moment
        // match; toMap throws IllegalStateException if two rows share an item code.
        return new MeasDataInsFreezeCurveGetResponse(request.getMeasPointId(), curve(INS_CURVE, MeasDataInsFreezeCurveValue.class,
                Set.of(request.getMeasPointId()), request.getMeasItemCodeSet(), BETWEEN,
                range(request.getGmtMeasFreeze(), request.getGmtMeasFreeze())).stream()
                .collect(Collectors.toMap(MeasDataInsFreezeCurveValue::getMeasItemCode, Function.identity())));
    }

    @Override
    public MeasDataInsFreezeCurveGetRangeResponse getRangeMeasDataInsFreezeCurve(MeasDataInsFreezeCurveGetRangeRequest request) {
        // Covers the whole freeze window, grouped by item code, each list ascending by freeze
        // time.
        return new MeasDataInsFreezeCurveGetRangeResponse(request.getMeasPointId(), group(curve(INS_CURVE,
                MeasDataInsFreezeCurveValue.class, Set.of(request.getMeasPointId()), request.getMeasItemCodeSet(), BETWEEN,
                range(request.getGmtMeasFreezeStart(), request.getGmtMeasFreezeEnd())), MeasDataInsFreezeCurveValue::getMeasItemCode));
    }

    @Override
    public MeasDataInsFreezeCurveGetRangeListResponse getRangeMeasDataInsFreezeCurveList(List<MeasDataInsFreezeCurveGetRangeRequest> requestList) {
        // Runs one full query per request and keeps the requests' order; each single response is
        // rewrapped as a base response.
        return new MeasDataInsFreezeCurveGetRangeListResponse(requestList.stream().map(this::getRangeMeasDataInsFreezeCurve)
                .map(r -> new MeasDataInsFreezeCurveGetRangeBaseResponse(r.getMeasPointId(), r.getMeasDataListMap()))
                .collect(Collectors.toList()));
    }

    @Override
    public MeasDataCumDiscreteGetRangeResponse getRangeMeasDataCumDiscrete(MeasDataCumDiscreteGetRangeRequest request) {
        return new MeasDataCumDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_cum_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                BeanPropertyRowMapper.newInstance(MeasDataCumDiscreteValue.class), MeasDataCumDiscreteValue::getMeasItemCode));
    }

    @Override
    public MeasDataCumFreezeCurveGetResponse getMeasDataCumFreezeCurve(MeasDataCumFreezeCurveGetRequest request) {
        // Cumulative counterpart of the instantaneous single-time lookup, with the same exact-time
        // match and the same failure on a duplicate code.
        return new MeasDataCumFreezeCurveGetResponse(request.getMeasPointId(), curve(CUM_CURVE, MeasDataCumFreezeCurveValue.class,
                Set.of(request.getMeasPointId()), request.getMeasItemCodeSet(), BETWEEN,
                range(request.getGmtMeasFreeze(), request.getGmtMeasFreeze())).stream()
                .collect(Collectors.toMap(MeasDataCumFreezeCurveValue::getMeasItemCode, Function.identity())));
    }

    @Override
    public MeasDataCumFreezeCurveBatchGetResponse batchGetMeasDataCumFreezeCurve(MeasDataCumFreezeCurveBatchGetRequest request) {
        // The outer map keeps points in the order they first appear in rows sorted by freeze time,
        // not in the order of the request set.
        return new MeasDataCumFreezeCurveBatchGetResponse(curve(CUM_CURVE, MeasDataCumFreezeCurveValue.class,
                request.getMeasPointIdSet(), request.getMeasItemCodeSet(), BETWEEN,
                range(request.getGmtMeasFreeze(), request.getGmtMeasFreeze())).stream()
                .collect(Collectors.groupingBy(MeasDataCumFreezeCurveValue::getMeasPointId, LinkedHashMap::new,
                        Collectors.toMap(MeasDataCumFreezeCurveValue::getMeasItemCode, Function.identity()))));
    }

    /** 外层键为测点id, 内层为数据项编码, 列表按冻结时间排序 */
    @Override
    public MeasDataCumFreezeCurveBatchGetMTPsResponse batchGetMTPsMeasDataCumFreezeCurve(MeasDataCumFreezeCurveBatchGetMTPsRequest request) {
        // Matches only the listed freeze times; an empty freeze set, like an empty id or code set,
        // gives an empty map without a query. E.g. times t1 and t2 for one point and code give a
        // list of at most two values, in t1, t2 order.
        return new MeasDataCumFreezeCurveBatchGetMTPsResponse(curve(CUM_CURVE, MeasDataCumFreezeCurveValue.class,
                request.getMeasPointIdSet(), request.getMeasItemCodeSet(), "IN (:freezes)",
                new MapSqlParameterSource("freezes", request.getGmtMeasFreezeSet())).stream()
                .collect(Collectors.groupingBy(MeasDataCumFreezeCurveValue::getMeasPointId, LinkedHashMap::new,
                        Collectors.groupingBy(MeasDataCumFreezeCurveValue::getMeasItemCode, LinkedHashMap::new, Collectors.toList()))));
    }

    @Override
    public MeasDataCumFreezeCurveGetRangeResponse getRangeMeasDataCumFreezeCurve(MeasDataCumFreezeCurveGetRangeRequest request) {
        return new MeasDataCumFreezeCurveGetRangeResponse(request.getMeasPointId(), group(curve(CUM_CURVE,
                MeasDataCumFreezeCurveValue.class, Set.of(request.getMeasPointId()), request.getMeasItemCodeSet(), BETWEEN,
                range(request.getGmtMeasFreezeStart(), request.getGmtMeasFreezeEnd())), MeasDataCumFreezeCurveValue::getMeasItemCode));
    }

    /** dateMeasFreeze 为 yyyy-MM-dd */
    @Override
    public MeasDataCumFreezeDayGetResponse getMeasDataCumFreezeDay(MeasDataCumFreezeDayGetRequest request) {
        // The same date is both start and end, so one day's row per item code is returned.
        return new MeasDataCumFreezeDayGetResponse(request.getMeasPointId(), day(request.getMeasPointId(), request.getMeasItemCodeSet(),
                request.getDateMeasFreeze(), request.getDateMeasFreeze()).stream()
                .collect(Collectors.toMap(MeasDataCumFreezeDayValue::getMeasItemCode, Function.identity())));
    }

    /** 起止日期为 yyyy-MM-dd */
    @Override
    public MeasDataCumFreezeDayGetRangeResponse getRangeMeasDataCumFreezeDay(MeasDataCumFreezeDayGetRangeRequest request) {
        return new MeasDataCumFreezeDayGetRangeResponse(request.getMeasPointId(), group(day(request.getMeasPointId(),
                request.getMeasItemCodeSet(), request.getDateMeasFreezeStart(), request.getDateMeasFreezeEnd()),
                MeasDataCumFreezeDayValue::getMeasItemCode));
    }

    @Override
    public MeasDataStateBoolDiscreteGetRangeResponse getRangeMeasDataStateBoolDiscrete(MeasDataStateBoolDiscreteGetRangeRequest request) {
        return new MeasDataStateBoolDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_state_bool_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                BeanPropertyRowMapper.newInstance(MeasDataStateBoolDiscreteValue.class), MeasDataStateBoolDiscreteValue::getMeasItemCode));
    }

    @Override
    public MeasDataStateCharDiscreteGetRangeResponse getRangeMeasDataStateCharDiscrete(MeasDataStateCharDiscreteGetRangeRequest request) {
        return new MeasDataStateCharDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_state_char_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                BeanPropertyRowMapper.newInstance(MeasDataStateCharDiscreteValue.class), MeasDataStateCharDiscreteValue::getMeasItemCode));
    }

    /** 响应的值类型为 MeasDataAlarmDiscreteValue: stats_value 作为 measDataValue, measDataClass 为 BigDecimal */
    @Override
    public MeasDataStatsDiscreteGetRangeResponse getRangeMeasDataStatsDiscrete(MeasDataStatsDiscreteGetRangeRequest request) {
        // Stats rows reuse the alarm value shape, with the stats_value column read as BigDecimal.
        return new MeasDataStatsDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_stats_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                (rs, i) -> alarmValue(rs, "stats_value", BigDecimal.class), MeasDataAlarmDiscreteValue::getMeasItemCode));
    }

    /** alarm_value 作为 measDataValue, measDataClass 为 String */
    @Override
    public MeasDataAlarmDiscreteGetRangeResponse getRangeMeasDataAlarmDiscrete(MeasDataAlarmDiscreteGetRangeRequest request) {
        // Alarm values are read from alarm_value as String.
        return new MeasDataAlarmDiscreteGetRangeResponse(request.getMeasPointId(), discrete("meas_data_alarm_discrete",
                request.getMeasPointId(), request.getMeasItemCodeSet(), request.getGmtMeasDataStart(), request.getGmtMeasDataEnd(),
                (rs, i) -> alarmValue(rs, "alarm_value", String.class), MeasDataAlarmDiscreteValue::getMeasItemCode));
    }

    /** 只返回最新时间晚于 gmtMeasDataLatest 的数据项(为 null 时不限) */
    private Map<Long, Map<String, MeasDataLatestInfo>> latest(Set<Long> measPointIds, Set<String> measItemCodes, Long gmtMeasDataLatest) {
        // The time filter runs in Java after the query and is strict: with gmtMeasDataLatest 1000,
        // a value stamped 1001 is kept and one stamped 1000 is dropped. Duplicate rows for one
        // point and code make toMap throw.
        return query("SELECT * FROM meas_data_latest WHERE meas_point_id IN (:ids) AND meas_item_code IN (:codes)",
                new MapSqlParameterSource("ids", measPointIds).addValue("codes", measItemCodes), (rs, i) -> latestInfo(rs)).stream()
                .filter(info -> gmtMeasDataLatest == null || info.getGmtMeasDataLatest() > gmtMeasDataLatest)
                .collect(Collectors.groupingBy(MeasDataLatestInfo::getMeasPointId, LinkedHashMap::new,
                        Collectors.toMap(MeasDataLatestInfo::getMeasItemCode, Function.identity())));
    }

    private <T> List<T> curve(String table, Class<T> type, Collection<Long> measPointIds, Set<String> measItemCodes,
                              String freezeCondition, MapSqlParameterSource params) {
        // freezeCondition is spliced into the SQL text, so only the constant conditions used here
        // belong there; ids and codes are added to the caller's parameter source, which already
        // holds start and end or freezes.
        return query(CURVE_COLUMNS + table + " WHERE meas_point_id IN (:ids) AND meas_item_code IN (:codes) AND gmt_meas_freeze "
                + freezeCondition + " ORDER BY gmt_meas_freeze", params.addValue("ids", measPointIds).addValue("codes", measItemCodes),
                BeanPropertyRowMapper.newInstance(type));
    }

    private List<MeasDataCumFreezeDayValue> day(Long measPointId, Set<String> measItemCodes, String start, String end) {
        // Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException otherwise;
        // rows are mapped by hand so the date comes back as a yyyy-MM-dd string.
        return query("SELECT * FROM meas_data_cum_freeze_day WHERE meas_point_id = :id AND meas_item_code IN (:codes)"
                + " AND date_meas_freeze BETWEEN :start AND :end ORDER BY date_meas_freeze",
                new MapSqlParameterSource("id", measPointId).addValue("codes", measItemCodes)
                        .addValue("start", Date.valueOf(start)).addValue("end", Date.valueOf(end)),
                (rs, i) -> new MeasDataCumFreezeDayValue(rs.getLong("meas_point_id"), rs.getString("meas_item_code"),
                        rs.getDate("date_meas_freeze").toString(), rs.getBigDecimal("meas_data_value"), rs.getBigDecimal("meas_data_rate"),
                        rs.getInt("meas_data_source"), rs.getInt("freeze_mode"), rs.getLong("gmt_meas_data"),
                        rs.getLong("gmt_create"), rs.getLong("gmt_modified")));
    }

    private <T> Map<String, List<T>> discrete(String table, Long measPointId, Set<String> measItemCodes, long start, long end,
                                              RowMapper<T> mapper, Function<T, String> measItemCode) {
        // start and end come from range and are compared inclusively against gmt_meas_data; rows
        // are ordered by that time before grouping.
        return group(query("SELECT * FROM " + table + " WHERE meas_point_id = :id AND meas_item_code IN (:codes)"
                + " AND gmt_meas_data BETWEEN :start AND :end ORDER BY gmt_meas_data",
                range(start, end).addValue("id", measPointId).addValue("codes", measItemCodes), mapper), measItemCode);
    }

    /** 任一集合参数为空时不查询, 结果为空 */
    private <T> List<T> query(String sql, MapSqlParameterSource params, RowMapper<T> mapper) {
        // Only Collection values are checked, so a null set is not caught here; an empty one would
        // otherwise produce an empty IN list, which is not valid SQL. E.g. codes = {} returns
        // List.of() at once.
        boolean emptySet = params.getValues().values().stream().anyMatch(v -> v instanceof Collection && ((Collection<?>) v).isEmpty());
        return emptySet ? List.of() : jdbc.query(sql, params, mapper);
    }

    private static MapSqlParameterSource range(long start, long end) {
        return new MapSqlParameterSource("start", start).addValue("end", end);
    }

    private static <T> Map<String, List<T>> group(List<T> values, Function<T, String> measItemCode) {
        // LinkedHashMap keeps item codes in the order of their first row, and each list keeps row
        // order, which the callers make time order.
        return values.stream().collect(Collectors.groupingBy(measItemCode, LinkedHashMap::new, Collectors.toList()));
    }

    private static MeasDataAlarmDiscreteValue alarmValue(ResultSet rs, String valueColumn, Class<?> valueClass) throws SQLException {
        // getObject with a class asks the JDBC driver to convert the column to that type; the
        // class is stored alongside the value so readers know what it holds.
        return new MeasDataAlarmDiscreteValue(rs.getLong("meas_point_id"), rs.getString("meas_item_code"), rs.getLong("gmt_meas_data"),
                valueClass, rs.getObject(valueColumn, valueClass), rs.getInt("meas_data_source"), rs.getLong("gmt_create"),
                rs.getLong("gmt_modified"));
    }

    private static MeasDataLatestInfo latestInfo(ResultSet rs) throws SQLException {
        // meas_data_info holds a JSON object whose measDataClass is a class name, measDataValue
        // the value and gmtMeasDataLatest the time.
        String measDataInfo = rs.getString("meas_data_info");
        try {
            Map<?, ?> info = MAPPER.readValue(measDataInfo, Map.class);
            // The class is loaded by name and the value converted to it, so every class named in
            // stored data must be on the classpath.
            Class<?> type = Class.forName((String) info.get("measDataClass"));
            return new MeasDataLatestInfo(rs.getLong("meas_point_id"), rs.getString("meas_item_code"), type,
                    MAPPER.convertValue(info.get("measDataValue"), type), 0, ((Number) info.get("gmtMeasDataLatest")).longValue(),
                    rs.getLong("gmt_create"), rs.getLong("gmt_modified"));
        } catch (JsonProcessingException | ClassNotFoundException e) {
            // Unreadable JSON or an unknown class fails the whole query, with the raw text in the
            // message.
            throw new IllegalStateException("meas_data_info cannot be read: " + measDataInfo, e);
        }
    }
}
