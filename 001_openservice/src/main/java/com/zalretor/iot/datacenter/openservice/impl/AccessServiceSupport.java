/*
 * Shared base for the access services: one DataSource backs a named-parameter JDBC template and a
 * transaction template, so statements issued inside tx callbacks join that transaction. The SQL
 * constants join each run or detail table to its dev_access row, and query and first map rows to
 * Vo beans by column name. findGatewayId, built on the Where filter builder, turns optional keys
 * into one gateway id. editPoint, countPoints and logPointChange keep points, measure devices,
 * gateway counts and the change log in step for subclasses.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import com.zalretor.iot.datacenter.openservice.response.BaseResponse;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 接入设备与测点服务共用的表访问：Vo 是 dev_access 与其详情表或运行表的连接
 */
abstract class AccessServiceSupport {

    /** 接入网关设备：dev_access 连接 dev_access_gateway */
    static final String DEV_GATEWAY_SQL = "SELECT d.*, g.upcomm_proto, g.upcomm_proto_ver, g.upcomm_logic_addr, "
            + "g.upcomm_type, g.upcomm_param, g.encrypt, g.encrypt_type, g.encrypt_info "
            + "FROM dev_access d JOIN dev_access_gateway g ON g.id = d.id";

    /** 运行接入网关：run_access_gateway 连接 dev_access */
    static final String RUN_GATEWAY_SQL = "SELECT r.*, d.dev_access_sort_no, d.dev_access_no, d.dev_access_name, "
            + "d.dev_access_desc, d.dev_access_detail, d.gateway, d.trunking, d.measure, d.life_state, d.mfr_code, "
            + "d.model_code FROM run_access_gateway r JOIN dev_access d ON d.id = r.id";

    /** 运行测点：run_meas_point 连接其计量设备(m, dm)、汇聚单元(t)、网关(g)及运行网关(r) */
    static final String RUN_POINT_SQL = "SELECT p.*, m.dev_access_sort_no AS access_measure_sort_no, "
            + "m.dev_access_no AS access_measure_no, m.dev_access_name AS access_measure_name, "
            + "m.dev_access_desc AS access_measure_desc, m.dev_access_detail AS access_measure_detail, "
            + "m.mfr_code AS access_measure_mfr_code, m.model_code AS access_measure_model_code, t.trunk_comm_addr, "
            + "g.dev_access_no AS access_gateway_no, g.dev_access_name AS access_gateway_name, r.upcomm_proto, "
            + "r.upcomm_proto_ver, r.upcomm_logic_addr, r.upcomm_type, r.upcomm_param, dm.enable_elec, "
            + "dm.elec_phase_count, dm.enable_water, dm.enable_gas, dm.enable_heat, dm.enable_steam "
            + "FROM run_meas_point p LEFT JOIN dev_access m ON m.id = p.access_measure_id "
            + "LEFT JOIN dev_access_measure dm ON dm.id = p.access_measure_id "
            + "LEFT JOIN dev_access_trunking t ON t.id = p.access_trunking_id "
            + "LEFT JOIN dev_access g ON g.id = p.access_gateway_id "
            + "LEFT JOIN run_access_gateway r ON r.id = p.access_gateway_id";

    protected final NamedParameterJdbcTemplate jdbc;

    /**
     * Its manager wraps the same DataSource as jdbc, which lets jdbc calls made in tx callbacks
     * run inside the transaction.
     */
    protected final TransactionTemplate tx;

    protected AccessServiceSupport(DataSource dataSource) {
        this.jdbc = new NamedParameterJdbcTemplate(dataSource);
        this.tx = new TransactionTemplate(new DataSourceTransactionManager(dataSource));
    }

    /** 行映射：列为 Vo/Do 字段的下划线形式，外连接为空的基本类型字段取默认值 */
    <T> List<T> query(String sql, SqlParameterSource params, Class<T> type) {
        BeanPropertyRowMapper<T> mapper = new BeanPropertyRowMapper<>(type);
        // Left joins can yield NULL for primitive Vo fields, and this sets them to 0 or false
        // instead of failing.
        mapper.setPrimitivesDefaultedForNullValue(true);
        return jdbc.query(sql, params, mapper);
    }

    <T> T first(String sql, SqlParameterSource params, Class<T> type) {
        List<T> rows = query(sql, params, type);
        // All rows are fetched; the first in the SQL's order is returned, or null when none match.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** 插入 Do（id 由库生成），返回新 id */
    long insertDo(String table, Object record) {
        // SimpleJdbcInsert reads the table's columns and fills them from the record's same-named
        // properties, and the database assigns id.
        return new SimpleJdbcInsert(jdbc.getJdbcTemplate()).withTableName(table).usingGeneratedKeyColumns("id")
                .executeAndReturnKey(new BeanPropertySqlParameterSource(record)).longValue();
    }

    /** 插入详情或运行 Do，id 即其接入点 id */
    void insertDoWithId(String table, Object record) {
        // Here the record carries its own id, the id of its dev_access row, so no key is
        // generated.
        new SimpleJdbcInsert(jdbc.getJdbcTemplate()).withTableName(table)
                .execute(new BeanPropertySqlParameterSource(record));
    }

    long insert(String sql, SqlParameterSource params) {
        KeyHolder key = new GeneratedKeyHolder();
        // Asks the driver to return the generated id column; getKey expects exactly one key.
        jdbc.update(sql, params, key, new String[] {"id"});
        return key.getKey().longValue();
    }

    /** 请求对象的属性作为命名参数 */
    static MapSqlParameterSource params(Object request) {
        // Copied into a MapSqlParameterSource so callers can add or override values such as id and
        // now, which the bean source cannot take.
        BeanPropertySqlParameterSource bean = new BeanPropertySqlParameterSource(request);
        MapSqlParameterSource params = new MapSqlParameterSource();
        for (String name : bean.getReadablePropertyNames()) {
            params.addValue(name, bean.getValue(name));
        }
        return params;
    }

    static long now() {
        // Milliseconds since the epoch, stored in the gmt_ columns.
        return System.currentTimeMillis();
    }

    static <R extends BaseResponse> R refuse(R response, String message) {
        // Marks failure on the caller's response and returns it, so a refusal is a normal return,
        // not an exception.
        response.setSuccess(false);
        response.setMessage(message);
        return response;
    }

    /** 按请求给出的任一键（非空者共同过滤）找运行接入网关 id；未给键或未找到时为 null */
    Long findGatewayId(Long devAccessId, String orgNo, String devAccessSortNo, String devAccessNo,
                       String productKey, String clientId, String upcommProto, String upcommLogicAddr) {
        // Null keys are skipped and the rest are ANDed, with device fields on d and run fields on
        // r.
        Where where = new Where().eq("d.id", devAccessId).eq("d.org_no", orgNo)
                .eq("d.dev_access_sort_no", devAccessSortNo).eq("d.dev_access_no", devAccessNo)
                .eq("r.product_key", productKey).eq("r.client_id", clientId).eq("r.upcomm_proto", upcommProto)
                .eq("r.upcomm_logic_addr", upcommLogicAddr);
        // With no key the query would be unfiltered and return the lowest gateway id, so null is
        // returned instead.
        if (where.params.getParameterNames().length == 0) {
            return null;
        }
        // When several gateways match, the lowest id wins.
        RunAccessGatewayVo gateway = first(RUN_GATEWAY_SQL + where.sql + " ORDER BY r.id", where.params,
                RunAccessGatewayVo.class);
        return gateway == null ? null : gateway.getId();
    }

    RunAccessGatewayVo runGateway(Long id) {
        // A null id gives r.id = NULL, which matches nothing, so the result is null.
        return first(RUN_GATEWAY_SQL + " WHERE r.id = :id", new MapSqlParameterSource("id", id),
                RunAccessGatewayVo.class);
    }

    DevAccessGatewayVo devGateway(Long id) {
        return first(DEV_GATEWAY_SQL + " WHERE d.id = :id", new MapSqlParameterSource("id", id),
                DevAccessGatewayVo.class);
    }

    RunMeasPointVo runPoint(Long id) {
        return first(RUN_POINT_SQL + " WHERE p.id = :id", new MapSqlParameterSource("id", id), RunMeasPointVo.class);
    }

    List<RunMeasPointVo> gatewayPoints(Long gatewayId) {
        // Points of one gateway ordered by measSn, then id; a null gatewayId gives an empty list.
        return query(RUN_POINT_SQL + " WHERE p.access_gateway_id = :id ORDER BY p.meas_sn, p.id",
                new MapSqlParameterSource("id", gatewayId), RunMeasPointVo.class);
    }

    /** 按 EditMeterRequest 的字段（GmDevMeterModifyRequest 同名）编辑测点，其计量设备的编号与地址随 measCommAddr，换网关时两网关重算测点数，并记变更日志；测点不存在时返回 false */
    boolean editPoint(Object request) {
        // request must expose runMeasPointId, orgNo, accessGatewayId, measSn, measCommMode,
        // measCommProto and measCommAddr, and every one is written, null included.
        MapSqlParameterSource params = params(request).addValue("now", now());
        // The cast requires runMeasPointId to be a Long.
        RunMeasPointVo old = runPoint((Long) params.getValue("runMeasPointId"));
        if (old == null) {
            return false;
        }
        jdbc.update("UPDATE run_meas_point SET org_no = :orgNo, access_gateway_id = :accessGatewayId, "
                + "meas_sn = :measSn, meas_comm_mode = :measCommMode, meas_comm_proto = :measCommProto, "
                + "meas_comm_addr = :measCommAddr, version = version + 1, gmt_modified = :now "
                + "WHERE id = :runMeasPointId", params);
        // The measure device's number follows the new address.
        jdbc.update("UPDATE dev_access SET dev_access_no = :measCommAddr, version = version + 1, gmt_modified = :now "
                + "WHERE id = (SELECT access_measure_id FROM run_meas_point WHERE id = :runMeasPointId)", params);
        jdbc.update("UPDATE dev_access_measure SET meas_comm_addr = :measCommAddr, version = version + 1 "
                + "WHERE id = (SELECT access_measure_id FROM run_meas_point WHERE id = :runMeasPointId)", params);
        // Only a gateway change recounts: moving a point from gateway 5 to 9 recounts both, so 5
        // drops one point and 9 gains one.
        if (!Objects.equals(old.getAccessGatewayId(), params.getValue("accessGatewayId"))) {
            countPoints(old.getAccessGatewayId());
            countPoints((Long) params.getValue("accessGatewayId"));
        }
        // Logged after the updates, so the entry holds the new state.
        logPointChange((Long) params.getValue("runMeasPointId"));
        return true;
    }

    /** 网关的测点数 meas_point_count 按其现有测点重算 */
    void countPoints(Long gatewayId) {
        // Counts from the table rather than adjusting by one, so repeated calls give the same
        // result.
        jdbc.update("UPDATE run_access_gateway SET meas_point_count = (SELECT COUNT(*) FROM run_meas_point "
                + "WHERE access_gateway_id = :id), version = version + 1, gmt_modified = :now WHERE id = :id",
                new MapSqlParameterSource("id", gatewayId).addValue("now", now()));
    }

    /** 测点变更日志：记测点当前的组织、计量点、网关、地址，sn 为网关终端编号 */
    void logPointChange(Long pointId) {
        // INSERT ... SELECT copies the point's current row, so a missing point writes no entry;
        // the entry also takes the point's version.
        jdbc.update("INSERT INTO run_meas_point_change_log (sn, org_no, access_measure_id, access_gateway_id, "
                + "meas_comm_addr, gmt_create, gmt_modified, version) SELECT g.dev_access_no, p.org_no, "
                + "p.access_measure_id, p.access_gateway_id, p.meas_comm_addr, :now, :now, p.version "
                + "FROM run_meas_point p LEFT JOIN dev_access g ON g.id = p.access_gateway_id WHERE p.id = :id",
                new MapSqlParameterSource("id", pointId).addValue("now", now()));
    }

    /** 条件拼接：只有给出的值参与过滤，值均作为命名参数 */
    static final class Where {
        /**
         * Starting with 1 = 1 lets every condition begin with AND.
         */
        final StringBuilder sql = new StringBuilder(" WHERE 1 = 1");
        final MapSqlParameterSource params = new MapSqlParameterSource();

        Where eq(String column, Object value) {
            return value == null ? this : add(column, " = :", value);
        }

        Where in(String column, Collection<?> values) {
            // Null or empty collections are skipped, since an empty IN list is invalid; close adds
            // the bracket after the placeholder.
            return values == null || values.isEmpty() ? this : add(column, " IN (:", values).close();
        }

        Where like(String column, String value) {
            // An empty string is skipped too, and any other value is wrapped in % for a contains
            // match.
            return value == null || value.isEmpty() ? this : add(column, " LIKE :", "%" + value + "%");
        }

        private Where add(String column, String operator, Object value) {
            // Names come from the count so far: eq("a", 1) then in("b", ids) appends " AND a = :p0
            // AND b IN (:p1)".
            String name = "p" + params.getParameterNames().length;
            sql.append(" AND ").append(column).append(operator).append(name);
            params.addValue(name, value);
            return this;
        }

        private Where close() {
            sql.append(')');
            return this;
        }
    }
}
