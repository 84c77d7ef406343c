/*
 * Writes measurement data into three tables through one NamedParameterJdbcTemplate: one
 * latest-value row per measurement point and item code, plus cumulative and instantaneous
 * freeze-curve rows keyed by point, item code and freeze time. A latest value is stored as JSON
 * text that holds the value's class name, the value and its report time in epoch milliseconds.
 * That embedded time decides whether an update overwrites and which rows a day delete removes. The
 * two freeze-curve tables share one column layout, so each curve method passes its table name to
 * one of three private helpers.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalretor.iot.datacenter.openservice.MeasDataStoreService;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveDo;
import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveDo;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Service;

import javax.sql.DataSource;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 测量数据存储: 最新值与冻结曲线写入 meas_data_latest, meas_data_cum_freeze_curve, meas_data_ins_freeze_curve
 */
@Service
public class MeasDataStoreServiceImpl implements MeasDataStoreService {

    /**
     * Parses the 14-digit local time strings given to updateMeasDataLatest; any other shape makes
     * LocalDateTime.parse throw DateTimeParseException before the method touches the database.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Only these two constants ever reach the table argument of the private helpers, where they
     * are concatenated into the SQL text.
     */
    private static final String CUM_CURVE = "meas_data_cum_freeze_curve";

    private static final String INS_CURVE = "meas_data_ins_freeze_curve";

    private final NamedParameterJdbcTemplate jdbc;

    public MeasDataStoreServiceImpl(DataSource dataSource) {
        this.jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /** time 为本地时区的 yyyyMMddHHmmss; 同一数据项时间更早的值不覆盖, 时间相同则覆盖 */
    @Override
    public void updateMeasDataLatest(Long mtpId, String time, Map<String, Object> data) {
        // Converts the report time to epoch milliseconds in the JVM's default zone; this number is
        // written into the JSON and compared against the stored one, so the server zone affects
        // which writes win.
        long gmtMeasDataLatest = LocalDateTime.parse(time, TIME_FORMAT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Taken once, so every item written by this call gets the same gmt_create or gmt_modified
        // value.
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            MapSqlParameterSource params = new MapSqlParameterSource("measPointId", mtpId)
                    .addValue("measItemCode", entry.getKey())
                    .addValue("measDataInfo", toJson(entry.getValue(), gmtMeasDataLatest))
                    .addValue("now", now);
            // The stored JSON is read back first because the time to compare lives inside
            // meas_data_info, not in a column of its own; only the first returned row is compared.
            List<String> stored = jdbc.queryForList("SELECT meas_data_info FROM meas_data_latest"
                    + " WHERE meas_point_id = :measPointId AND meas_item_code = :measItemCode", params, String.class);
            // With no row yet, the value is inserted with both timestamps set to now. Otherwise
            // the update runs only when the new time is not earlier: with a stored time of 1000,
            // an incoming 900 is dropped, while 1000 or 1001 overwrites.
            if (stored.isEmpty()) {
                jdbc.update("INSERT INTO meas_data_latest (meas_point_id, meas_item_code, meas_data_info, gmt_create, gmt_modified)"
                        + " VALUES (:measPointId, :measItemCode, :measDataInfo, :now, :now)", params);
            } else if (gmtMeasDataLatest >= latestTime(stored.get(0))) {
                jdbc.update("UPDATE meas_data_latest SET meas_data_info = :measDataInfo, gmt_modified = :now"
                        + " WHERE meas_point_id = :measPointId AND meas_item_code = :measItemCode", params);
            }
        }
    }

    @Override
    public void batchUpdateMeasDataLatest(Map<Long, Map<String, Map<String, Object>>> data) {
        // Calls the single update once per point and time string, so each item is read and written
        // on its own; a time string that fails to parse stops the remaining items.
        data.forEach((mtpId, byTime) -> byTime.forEach((time, values) -> updateMeasDataLatest(mtpId, time, values)));
    }

    /** ymd 为本地时区的 yyyyMMdd: 删除该测点最新值时间落在当天的数据项 */
    @Override
    public void deleteMeasDataLatest(Long mtpId, String ymd) {
        LocalDate day = LocalDate.parse(ymd, DateTimeFormatter.BASIC_ISO_DATE);
        // The day runs from one local midnight to the next, start included and end excluded;
        // taking both ends from atStartOfDay keeps 23- and 25-hour daylight-saving days correct.
        long start = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Long> ids = new ArrayList<>();
        // Every latest row of the point is read and its JSON parsed in Java, because the time to
        // filter on sits inside meas_data_info; text that is not JSON throws
        // IllegalStateException, and then nothing is deleted.
        jdbc.query("SELECT id, meas_data_info FROM meas_data_latest WHERE meas_point_id = :measPointId",
                new MapSqlParameterSource("measPointId", mtpId), rs -> {
                    long time = latestTime(rs.getString("meas_data_info"));
                    if (time >= start && time < end) {
                        ids.add(rs.getLong("id"));
                    }
                });
        // Skips the delete when nothing matched, since an empty id list would expand to an empty
        // IN list.
        if (!ids.isEmpty()) {
            jdbc.update("DELETE FROM meas_data_latest WHERE id IN (:ids)", new MapSqlParameterSource("ids", ids));
        }
    }

    /** devId 即测点id, baseVal 存 meas_data_value, usageVal 存 meas_data_rate, tick 存 freeze_mode, updateTime 存 gmt_meas_data(数据上报时间); cacheSize 不存 */
    @Override
    public void insertOrUpdateMeasDataCumFreezeCurve(Long devId, String measCode, long freezeTime, BigDecimal baseVal,
                                                     BigDecimal usageVal, int tick, long updateTime, int cacheSize) {
        long now = System.currentTimeMillis();
        // Wraps the arguments into one entity and reuses the batch path, so a single write follows
        // the same update-then-insert rule as a batch.
        upsertFreezeCurve(CUM_CURVE, List.of(new MeasDataCumFreezeCurveDo(null, devId, measCode, freezeTime, baseVal,
                usageVal, 0, updateTime, tick, now, now)));
    }

    @Override
    public void batchInsertOrUpdateMeasDataCumFreezeCurve(List<MeasDataCumFreezeCurveDo> list) {
        upsertFreezeCurve(CUM_CURVE, list);
    }

    @Override
    public void deleteMeasDataCumFreezeCurve(Long devId, String measCode, long dateFreeze) {
        deleteFreezeCurve(CUM_CURVE, devId, measCode, dateFreeze);
    }

    /** 冻结时间 minFreezeTs 与 maxFreezeTs 均包含在内 */
    @Override
    public void deleteMeasDataCumFreezeCurveDay(Set<Long> mtpIds, long minFreezeTs, long maxFreezeTs) {
        deleteFreezeCurveDay(CUM_CURVE, mtpIds, minFreezeTs, maxFreezeTs);
    }

    /** 参数与累积冻结相同: baseVal 存 meas_data_value, usageVal 存 meas_data_rate, tick 存 freeze_mode, updateTime 存 gmt_meas_data; cacheSize 不存 */
    @Override
    public void insertOrUpdateMeasDataInsFreezeCurve(Long devId, String measCode, long freezeTime, BigDecimal baseVal,
                                                     BigDecimal usageVal, int tick, long updateTime, int cacheSize) {
        long now = System.currentTimeMillis();
        upsertFreezeCurve(INS_CURVE, List.of(new MeasDataInsFreezeCurveDo(null, devId, measCode, freezeTime, baseVal,
                usageVal, 0, updateTime, tick, now, now)));
    }

    @Override
    public void batchInsertOrUpdateMeasDataInsFreezeCurve(List<MeasDataInsFreezeCurveDo> doList) {
        upsertFreezeCurve(INS_CURVE, doList);
    }

    @Override
    public void deleteMeasDataInsFreezeCurve(Long devId, String measCode, long dateFreeze) {
        deleteFreezeCurve(INS_CURVE, devId, measCode, dateFreeze);
    }

    /** 冻结时间 minFreezeTs 与 maxFreezeTs 均包含在内 */
    @Override
    public void deleteMeasDataInsFreezeCurveDay(Set<Long> mtpIds, long minFreezeTs, long maxFreezeTs) {
        deleteFreezeCurveDay(INS_CURVE, mtpIds, minFreezeTs, maxFreezeTs);
    }

    /** 按 测点, 数据项, 冻结时间 更新, 未更新到的行再插入; 更新时保留 gmt_create */
    private void upsertFreezeCurve(String table, List<?> doList) {
        // Each entity becomes a parameter source that resolves :name placeholders through its bean
        // getters, so the entity's property names must match the placeholders below.
        SqlParameterSource[] params = doList.stream().map(BeanPropertySqlParameterSource::new).toArray(SqlParameterSource[]::new);
        // The update runs first and never sets gmt_create, so an existing row keeps its creation
        // time.
        int[] updated = jdbc.batchUpdate("UPDATE " + table + " SET meas_data_value = :measDataValue, meas_data_rate = :measDataRate,"
                + " meas_data_source = :measDataSource, gmt_meas_data = :gmtMeasData, freeze_mode = :freezeMode, gmt_modified = :gmtModified"
                + " WHERE meas_point_id = :measPointId AND meas_item_code = :measItemCode AND gmt_meas_freeze = :gmtMeasFreeze", params);
        List<SqlParameterSource> inserts = new ArrayList<>();
        // updated[i] is the row count for entity i, and zero means no row had that point, item
        // code and freeze time. Example: three entities returning [1, 0, 1] lead to inserting only
        // the second.
        for (int i = 0; i < updated.length; i++) {
            if (updated[i] == 0) {
                inserts.add(params[i]);
            }
        }
        jdbc.batchUpdate("INSERT INTO " + table + " (meas_point_id, meas_item_code, gmt_meas_freeze, meas_data_value, meas_data_rate,"
                + " meas_data_source, gmt_meas_data, freeze_mode, gmt_create, gmt_modified) VALUES (:measPointId, :measItemCode,"
                + " :gmtMeasFreeze, :measDataValue, :measDataRate, :measDataSource, :gmtMeasData, :freezeMode, :gmtCreate, :gmtModified)",
                inserts.toArray(new SqlParameterSource[0]));
    }

    private void deleteFreezeCurve(String table, Long devId, String measCode, long dateFreeze) {
        // Targets one point, item code and exact freeze time; when nothing matches, nothing is
        // deleted and no error is raised.
        jdbc.update("DELETE FROM " + table + " WHERE meas_point_id = :measPointId AND meas_item_code = :measItemCode"
                + " AND gmt_meas_freeze = :gmtMeasFreeze", new MapSqlParameterSource("measPointId", devId)
                .addValue("measItemCode", measCode).addValue("gmtMeasFreeze", dateFreeze));
    }

    private void deleteFreezeCurveDay(String table, Set<Long> mtpIds, long minFreezeTs, long maxFreezeTs) {
        // Returns without a query for an empty set, which would otherwise expand to an empty IN
        // list.
        if (mtpIds.isEmpty()) {
            return;
        }
        // BETWEEN includes both bounds, so a freeze time equal to minFreezeTs or maxFreezeTs is
        // also deleted.
        jdbc.update("DELETE FROM " + table + " WHERE meas_point_id IN (:mtpIds) AND gmt_meas_freeze BETWEEN :min AND :max",
                new MapSqlParameterSource("mtpIds", mtpIds).addValue("min", minFreezeTs).addValue("max", maxFreezeTs));
    }

    private static String toJson(Object value, long gmtMeasDataLatest) {
        try {
            // value.getClass() and Map.of both need a non-null value, so a null measurement throws
            // NullPointerException for that item before any SQL runs for it.
            return MAPPER.writeValueAsString(Map.of("measDataClass", value.getClass().getName(),
                    "measDataValue", value, "gmtMeasDataLatest", gmtMeasDataLatest));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("measurement value cannot be written as JSON: " + value, e);
        }
    }

    private static long latestTime(String measDataInfo) {
        try {
            // asLong turns the embedded number back into epoch milliseconds; the key read here
            // must match the key that toJson writes.
            return MAPPER.readTree(measDataInfo).get("gmtMeasDataLatest").asLong();
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("meas_data_info is not JSON: " + measDataInfo, e);
        }
    }
}
