/*
 * Creates, changes, cancels and reads access terminals and the measure devices behind them, using
 * named-parameter SQL on the dev_access family of tables. A terminal is one dev_access row whose
 * generated id is reused as the id of its dev_access_gateway and run_access_gateway rows. Measure
 * devices are tied to the terminal through run_meas_point rows that carry its id as
 * access_gateway_id. Each write runs inside one tx callback together with its log row, and only
 * after that callback returns is the terminal read back to build the response. Changes use
 * COALESCE, so a null request field keeps the stored value.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalretor.iot.datacenter.openservice.DevAccessRegisterService;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessTrunkingVo;
import com.zalretor.iot.datacenter.openservice.entity.LogDevAccessEntityDo;
import com.zalretor.iot.datacenter.openservice.entity.LogDevAccessLifeDo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointDo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import com.zalretor.iot.datacenter.openservice.request.GmDevMeterModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermCancelRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.NewDevAccessGatewayRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.RegisteredDevAccessGatewayGetRequest;
import com.zalretor.iot.datacenter.openservice.response.GmDevMeterModifyResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermCancelResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermModifyResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.NewDevAccessGatewayRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.RegisteredDevAccessGatewayGetResponse;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Service;

/**
 * 设备注册（Spring JDBC）
 */
@Service
public class DevAccessRegisterServiceImpl extends AccessServiceSupport implements DevAccessRegisterService {

    /** 国网终端注册后的生命状态 */
    static final String LIFE_STATE_REGISTERED = "REGISTERED";

    /** 国网终端注销后的生命状态 */
    static final String LIFE_STATE_CANCELLED = "CANCELLED";

    /** 日志类型 1：新增（注册） */
    static final int LOG_TYPE_ADD = 1;

    /** 日志类型 2：单属性/服务映射（修改） */
    static final int LOG_TYPE_MODIFY = 2;

    /** 日志类型 5：失效（注销） */
    static final int LOG_TYPE_INVALID = 5;

    /**
     * Joins each dev_access row to its dev_access_measure detail on the shared id; it has no WHERE
     * clause because ofGateway appends one.
     */
    private static final String DEV_MEASURE_SQL = "SELECT d.*, m.meas_comm_mode, m.meas_comm_proto, m.meas_comm_addr, "
            + "m.enable_elec, m.elec_phase_count, m.enable_water, m.enable_gas, m.enable_heat, m.enable_steam "
            + "FROM dev_access d JOIN dev_access_measure m ON m.id = d.id";

    /**
     * Same pattern for dev_access_trunking, adding only its communication address; ofGateway
     * supplies the WHERE and ORDER BY.
     */
    private static final String DEV_TRUNKING_SQL = "SELECT d.*, t.trunk_comm_addr "
            + "FROM dev_access d JOIN dev_access_trunking t ON t.id = d.id";

    /** dev_access_gateway 与 run_access_gateway 共有的通信字段，只改请求给出的 */
    private static final String UPCOMM_SET = "upcomm_proto = COALESCE(:devTermCommProto, upcomm_proto), "
            + "upcomm_proto_ver = COALESCE(:devTermCommProtoVer, upcomm_proto_ver), "
            + "upcomm_logic_addr = COALESCE(:devTermCommAddr, upcomm_logic_addr), "
            + "upcomm_type = COALESCE(:devTermCommMode, upcomm_type), "
            + "upcomm_param = COALESCE(:devTermCommParam, upcomm_param), encrypt = COALESCE(:encrypt, encrypt), "
            + "encrypt_type = COALESCE(:encryptType, encrypt_type), encrypt_info = COALESCE(:encryptInfo, encrypt_info)";

    /**
     * Shared mapper used only by json to snapshot the run gateway for the modify log.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * jdbc, tx and the insert, read, params and refuse helpers used below are inherited from
     * AccessServiceSupport, which receives the data source.
     */
    public DevAccessRegisterServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public RegisteredDevAccessGatewayGetResponse getRegisteredDevAccessGateway(RegisteredDevAccessGatewayGetRequest request) {
        // Looks the gateway up by the request's identifying fields; a null id yields an empty
        // response rather than an error.
        Long id = findGatewayId(null, request.getOrgNo(), request.getDevAccessSortNo(), request.getDevAccessNo(),
                request.getProductKey(), request.getClientId(), request.getUpcommProto(), request.getUpcommLogicAddr());
        // On a hit, the gateway, its measure devices, its run row and its points are each read
        // with a separate query.
        return id == null ? new RegisteredDevAccessGatewayGetResponse() : new RegisteredDevAccessGatewayGetResponse(
                devGateway(id), ofGateway(DEV_MEASURE_SQL, "access_measure_id", id, DevAccessMeasureVo.class),
                runGateway(id), gatewayPoints(id));
    }

    /** The i-th measure parent, measure detail and point belong together; the point takes their ids. */
    @Override
    public NewDevAccessGatewayRegisterResponse registerNewDevAccessGateway(NewDevAccessGatewayRegisterRequest request) {
        // All inserts share one transaction callback; the gateway id it returns drives the reads
        // after it.
        Long id = tx.execute(status -> {
            // The parent row's generated id becomes the id of both gateway detail rows, so the
            // three rows must be inserted in this order.
            long gatewayId = insertDo("dev_access", request.getDevAccessGatewayParent());
            request.getDevAccessGatewayDo().setId(gatewayId);
            insertDoWithId("dev_access_gateway", request.getDevAccessGatewayDo());
            request.getRunAccessGatewayDo().setId(gatewayId);
            // The point count is taken from the size of the request's point list before the run
            // row is written; it is not counted from the rows inserted below.
            request.getRunAccessGatewayDo().setMeasPointCount(request.getRunMeasPointDoList().size());
            insertDoWithId("run_access_gateway", request.getRunAccessGatewayDo());
            // The three lists are walked by the parent list's index, so the measure and point
            // lists must hold at least as many entries, or get throws IndexOutOfBoundsException
            // inside the callback. E.g. two parents create dev_access ids a and b, measures a and
            // b, and two points linked to a and b.
            for (int i = 0; i < request.getDevAccessMeasureParentList().size(); i++) {
                DevAccessDo parent = request.getDevAccessMeasureParentList().get(i);
                // Storing the new id on the parent lets the measure detail and the point reuse it.
                parent.setId(insertDo("dev_access", parent));
                DevAccessMeasureDo measure = request.getDevAccessMeasureDoList().get(i);
                measure.setId(parent.getId());
                insertDoWithId("dev_access_measure", measure);
                RunMeasPointDo point = request.getRunMeasPointDoList().get(i);
                // The point ties the measure device to the gateway; ofGateway and gatewayPoints
                // find it again through these two ids.
                point.setAccessMeasureId(parent.getId());
                point.setAccessGatewayId(gatewayId);
                // The point gets its own generated id, written back onto the request object.
                point.setId(insertDo("run_meas_point", point));
            }
            return gatewayId;
        });
        // Read after the callback returns, so the response shows what was written.
        return new NewDevAccessGatewayRegisterResponse(devGateway(id),
                ofGateway(DEV_MEASURE_SQL, "access_measure_id", id, DevAccessMeasureVo.class), runGateway(id),
                gatewayPoints(id));
    }

    /** Cancelling sets life state CANCELLED, valid false and gmtInvalid now; the life log has logType 5 (失效). */
    @Override
    public GmDevTermCancelResponse cancelGmDevTerm(GmDevTermCancelRequest request) {
        Long id = request.getAccessGatewayId();
        // Read before the update, both to refuse unknown ids and to keep the previous life state
        // for the log.
        DevAccessGatewayVo old = devGateway(id);
        if (old == null) {
            return refuse(new GmDevTermCancelResponse(), "terminal not found: " + id);
        }
        // One timestamp fills gmt_invalid, gmt_modified and the log entry, so all three match.
        long now = now();
        tx.executeWithoutResult(status -> {
            // The row is kept and only marked; version goes up on every cancel, even a repeated
            // one.
            jdbc.update("UPDATE dev_access SET life_state = :lifeState, valid = FALSE, gmt_invalid = :now, "
                    + "version = version + 1, gmt_modified = :now WHERE id = :id", new MapSqlParameterSource("id", id)
                    .addValue("lifeState", LIFE_STATE_CANCELLED).addValue("now", now));
            // The log records the move from the state read above to CANCELLED; the log's own id is
            // passed as null.
            insertDo("log_dev_access_life", new LogDevAccessLifeDo(null, LOG_TYPE_INVALID, id, old.getLifeState(),
                    LIFE_STATE_CANCELLED, request.getPathway(), request.getOperator(), now));
        });
        // Reloaded after the callback so the response carries the cancelled state along with the
        // terminal's devices and points.
        Term term = term(id);
        return new GmDevTermCancelResponse(term.gateway(), term.trunkings(), term.measures(), term.run(),
                term.points(), id, null);
    }

    /** Only the fields the request gives (non-null) change; the log (logType 2) keeps the run gateway before and after as JSON. */
    @Override
    public GmDevTermModifyResponse modifyGmDevTerm(GmDevTermModifyRequest request) {
        Long id = request.getAccessGatewayId();
        // Existence is checked on the run gateway row, and this snapshot becomes the log's before
        // value.
        RunAccessGatewayVo old = runGateway(id);
        if (old == null) {
            return refuse(new GmDevTermModifyResponse(), "terminal not found: " + id);
        }
        long now = now();
        // params maps the request fields to the named values used by all three updates; id and now
        // are added to the same source.
        MapSqlParameterSource params = params(request).addValue("id", id).addValue("now", now);
        tx.executeWithoutResult(status -> {
            // E.g. a request with only devTermName set renames the terminal and leaves org_no,
            // dev_access_no, mfr_code and model_code as stored, while version and gmt_modified
            // still change.
            jdbc.update("UPDATE dev_access SET org_no = COALESCE(:orgNo, org_no), "
                    + "dev_access_no = COALESCE(:devTermNo, dev_access_no), "
                    + "dev_access_name = COALESCE(:devTermName, dev_access_name), mfr_code = COALESCE(:mfrCode, mfr_code), "
                    + "model_code = COALESCE(:modelCode, model_code), version = version + 1, gmt_modified = :now "
                    + "WHERE id = :id", params);
            // Shares UPCOMM_SET with the run row so both copies of the communication settings get
            // the same values; this table gets no gmt_modified.
            jdbc.update("UPDATE dev_access_gateway SET " + UPCOMM_SET + ", version = version + 1 WHERE id = :id", params);
            // The run row also carries orgNo and productKey, so an organisation change reaches
            // both dev_access and this row.
            jdbc.update("UPDATE run_access_gateway SET org_no = COALESCE(:orgNo, org_no), "
                    + "product_key = COALESCE(:productKey, product_key), " + UPCOMM_SET
                    + ", version = version + 1, gmt_modified = :now WHERE id = :id", params);
            // runGateway is read again after the three updates so the after JSON shows the
            // changes; moving this insert above the updates would log the same snapshot twice.
            insertDo("log_dev_access_entity", new LogDevAccessEntityDo(null, LOG_TYPE_MODIFY, id, json(old),
                    json(runGateway(id)), request.getPathway(), request.getOperator(), now));
        });
        // As with cancel, the response is built from a fresh read after the callback.
        Term term = term(id);
        return new GmDevTermModifyResponse(term.gateway(), term.trunkings(), term.measures(), term.run(),
                term.points(), id, null);
    }

    /** The terminal is a gateway in life state REGISTERED; devTermCommMode is its upcommType, devTermCommAddr its logic address. */
    @Override
    public GmDevTermRegisterResponse registerGmDevTerm(GmDevTermRegisterRequest request) {
        // One timestamp shared by gmt_create, gmt_modified and the log time.
        long now = now();
        // Life state is fixed to REGISTERED whatever the request holds.
        MapSqlParameterSource params = params(request).addValue("lifeState", LIFE_STATE_REGISTERED).addValue("now", now);
        Long id = tx.execute(status -> {
            // The gateway flag and valid are written as TRUE; insert returns the generated id that
            // the next rows reuse.
            long gatewayId = insert("INSERT INTO dev_access (org_no, dev_access_no, dev_access_name, gateway, life_state, "
                    + "mfr_code, model_code, valid, gmt_create, gmt_modified) VALUES (:orgNo, :devTermNo, :devTermName, "
                    + "TRUE, :lifeState, :mfrCode, :modelCode, TRUE, :now, :now)", params);
            // Adding the id to the same parameter source lets both detail inserts share it.
            params.addValue("id", gatewayId);
            // A null comm mode is stored as 0 and a null encrypt flag as FALSE; the run row below
            // uses the same defaults, so the two copies agree.
            jdbc.update("INSERT INTO dev_access_gateway (id, upcomm_proto, upcomm_proto_ver, upcomm_logic_addr, "
                    + "upcomm_type, upcomm_param, encrypt, encrypt_type, encrypt_info) VALUES (:id, :devTermCommProto, "
                    + ":devTermCommProtoVer, :devTermCommAddr, COALESCE(:devTermCommMode, 0), :devTermCommParam, "
                    + "COALESCE(:encrypt, FALSE), :encryptType, :encryptInfo)", params);
            jdbc.update("INSERT INTO run_access_gateway (id, org_no, product_key, upcomm_proto, upcomm_proto_ver, "
                    + "upcomm_logic_addr, upcomm_type, upcomm_param, encrypt, encrypt_type, encrypt_info, gmt_create, "
                    + "gmt_modified) VALUES (:id, :orgNo, :productKey, :devTermCommProto, :devTermCommProtoVer, "
                    + ":devTermCommAddr, COALESCE(:devTermCommMode, 0), :devTermCommParam, COALESCE(:encrypt, FALSE), "
                    + ":encryptType, :encryptInfo, :now, :now)", params);
            // A new terminal has no previous state, so the log's from-state is null.
            insertDo("log_dev_access_life", new LogDevAccessLifeDo(null, LOG_TYPE_ADD, gatewayId, null,
                    LIFE_STATE_REGISTERED, request.getPathway(), request.getOperator(), now));
            return gatewayId;
        });
        Term term = term(id);
        return new GmDevTermRegisterResponse(term.gateway(), term.trunkings(), term.measures(), term.run(),
                term.points(), id, null);
    }

    @Override
    public GmDevMeterModifyResponse modifyGmDevMeter(GmDevMeterModifyRequest request) {
        // editPoint runs inside a tx callback; a false result becomes a refusal naming the point
        // id, otherwise only that id is returned.
        if (!tx.execute(status -> editPoint(request))) {
            return refuse(new GmDevMeterModifyResponse(), "meter not found: " + request.getRunMeasPointId());
        }
        return new GmDevMeterModifyResponse(request.getRunMeasPointId());
    }

    /** 网关测点所用的计量设备或汇聚单元（column 为测点中的 id 列） */
    private <T> List<T> ofGateway(String sql, String column, Long gatewayId, Class<T> type) {
        // Selects devices whose id appears in the given column of this gateway's points, ordered
        // by id; a device used by several points appears once. column is spliced into the SQL
        // text, so it must be one of the fixed column names.
        return query(sql + " WHERE d.id IN (SELECT " + column + " FROM run_meas_point WHERE access_gateway_id = :id) "
                + "ORDER BY d.id", new MapSqlParameterSource("id", gatewayId), type);
    }

    /**
     * Five separate reads that together describe a terminal for the register, modify and cancel
     * responses.
     */
    private Term term(Long id) {
        return new Term(devGateway(id), ofGateway(DEV_TRUNKING_SQL, "access_trunking_id", id, DevAccessTrunkingVo.class),
                ofGateway(DEV_MEASURE_SQL, "access_measure_id", id, DevAccessMeasureVo.class), runGateway(id),
                gatewayPoints(id));
    }

    /**
     * Turns Jackson's checked exception into an IllegalStateException so it can be thrown from
     * inside the tx lambda.
     */
    private static String json(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 终端响应共有的内容 */
    private record Term(DevAccessGatewayVo gateway, List<DevAccessTrunkingVo> trunkings,
                        List<DevAccessMeasureVo> measures, RunAccessGatewayVo run, List<RunMeasPointVo> points) {
    }
}
