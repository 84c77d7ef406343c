/*
 * Tests DevAccessRegisterServiceImpl on a fresh H2 database in each test, reading tables the
 * service does not return through its jdbc field. One flow registers full gateways from
 * AccessTestData requests, checks that a failed registration leaves no rows, and edits a meter
 * with a change log. The other flow registers, modifies and cancels a terminal from flat request
 * fields and writes life and entity logs. Each test registers a second record so the assertions
 * can show that only the targeted rows changed.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.database;
import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.gateway;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import com.zalretor.iot.datacenter.openservice.request.GmDevMeterModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermCancelRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.NewDevAccessGatewayRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.RegisteredDevAccessGatewayGetRequest;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermCancelResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermModifyResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.NewDevAccessGatewayRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.RegisteredDevAccessGatewayGetResponse;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

class DevAccessRegisterServiceImplTest {

    private DevAccessRegisterServiceImpl service;

    /**
     * The service's own template, so direct SQL reads the same database the service writes.
     */
    private NamedParameterJdbcTemplate jdbc;

    @BeforeEach
    void setUp() {
        service = new DevAccessRegisterServiceImpl(database());
        jdbc = service.jdbc;
    }

    @Test
    void registerNewDevAccessGatewayStoresAndLinksItsRecords() {
        // T1 is registered first, so T2's records do not get the first ids, and the links checked
        // below must point at the right gateway.
        service.registerNewDevAccessGateway(gateway("T1", "ORG1", "P1"));
        NewDevAccessGatewayRegisterResponse response = service.registerNewDevAccessGateway(gateway("T2", "ORG2", "P2"));

        // The detail record's id is expected to equal the run record's id, which is checked next.
        Long id = response.getDevAccessGateway().getId();
        assertThat(response.getDevAccessGateway()).extracting(DevAccessGatewayVo::getDevAccessNo,
                DevAccessGatewayVo::getUpcommProto, DevAccessGatewayVo::getUpcommLogicAddr).containsExactly("T2", "P2", "T2-addr");
        assertThat(response.getRunAccessGateway()).extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getDevAccessNo,
                RunAccessGatewayVo::getProductKey, RunAccessGatewayVo::getMeasPointCount).containsExactly(id, "T2", "pk-T2", 2);
        assertThat(response.getDevAccessMeasureList()).extracting(DevAccessMeasureVo::getDevAccessNo,
                DevAccessMeasureVo::getMeasCommAddr).containsExactly(tuple("T2-m1", "T2-m1"), tuple("T2-m2", "T2-m2"));
        // The second point links to the second measure's id, so points and measures pair up by
        // list position.
        Long measureId = response.getDevAccessMeasureList().get(1).getId();
        assertThat(response.getRunMeasPointList()).extracting(RunMeasPointVo::getAccessGatewayId,
                RunMeasPointVo::getAccessGatewayNo, RunMeasPointVo::getAccessMeasureNo, RunMeasPointVo::getMeasSn)
                .containsExactly(tuple(id, "T2", "T2-m1", 1), tuple(id, "T2", "T2-m2", 2));
        assertThat(response.getRunMeasPointList().get(1).getAccessMeasureId()).isEqualTo(measureId);

        // A lookup by logic address alone returns all four parts, each equal to what registration
        // returned.
        RegisteredDevAccessGatewayGetResponse got = service.getRegisteredDevAccessGateway(
                new RegisteredDevAccessGatewayGetRequest(null, null, null, null, null, null, "T2-addr"));
        assertThat(got).isEqualTo(new RegisteredDevAccessGatewayGetResponse(response.getDevAccessGateway(),
                response.getDevAccessMeasureList(), response.getRunAccessGateway(), response.getRunMeasPointList()));
    }

    @Test
    void registrationFailingAtItsLastPointStoresNothing() {
        // The oversized address on the last point is meant to make registration throw at its final
        // insert.
        NewDevAccessGatewayRegisterRequest request = gateway("T1", "ORG1", "P1");
        request.getRunMeasPointDoList().get(1).setMeasCommAddr("x".repeat(100));

        assertThatThrownBy(() -> service.registerNewDevAccessGateway(request)).isInstanceOf(DataAccessException.class);
        // The row total across all four tables must be zero, so the inserts before the failure are
        // rolled back as well.
        assertThat(jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM dev_access) + (SELECT COUNT(*) FROM dev_access_measure)"
                + " + (SELECT COUNT(*) FROM run_access_gateway) + (SELECT COUNT(*) FROM run_meas_point)",
                EmptySqlParameterSource.INSTANCE, Integer.class)).isZero();
    }

    @Test
    void registerGmDevTermBuildsTheTerminalsGatewayRecords() {
        service.registerGmDevTerm(term("G1"));
        GmDevTermRegisterResponse response = service.registerGmDevTerm(term("G2"));

        // The flat terminal request becomes a gateway device: org ORG, name 'terminal G2',
        // protocol GW376, address G2-addr, type 4, REGISTERED, valid, gateway and not encrypted.
        // The detail record's id equals the returned gateway id.
        assertThat(response.getDevAccessGateway()).extracting(DevAccessGatewayVo::getId, DevAccessGatewayVo::getOrgNo,
                DevAccessGatewayVo::getDevAccessNo, DevAccessGatewayVo::getDevAccessName, DevAccessGatewayVo::isGateway,
                DevAccessGatewayVo::getLifeState, DevAccessGatewayVo::isValid, DevAccessGatewayVo::getUpcommProto,
                DevAccessGatewayVo::getUpcommLogicAddr, DevAccessGatewayVo::getUpcommType, DevAccessGatewayVo::isEncrypt)
                .containsExactly(response.getAccessGatewayId(), "ORG", "G2", "terminal G2", true, "REGISTERED", true,
                        "GW376", "G2-addr", 4, false);
        assertThat(response.getRunAccessGateway()).extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getProductKey,
                RunAccessGatewayVo::getUpcommProtoVer, RunAccessGatewayVo::getUpcommLogicAddr)
                .containsExactly(response.getAccessGatewayId(), "pk-G2", "2013", "G2-addr");
        // A terminal is registered with no measure points.
        assertThat(response.getRunMeasPointList()).isEmpty();
        // H2 returns unquoted column names in upper case, hence the upper-case keys. The life log
        // entry has type 1, the new state, and the operator and pathway from the request.
        assertThat(jdbc.queryForMap("SELECT log_type, new_life_state, alter_oper, alter_pathway FROM log_dev_access_life "
                + "WHERE dev_access_id = :id", Map.of("id", response.getAccessGatewayId()))).containsExactly(
                Map.entry("LOG_TYPE", 1), Map.entry("NEW_LIFE_STATE", "REGISTERED"), Map.entry("ALTER_OPER", "op"),
                Map.entry("ALTER_PATHWAY", "web"));
    }

    @Test
    void modifyGmDevTermChangesOnlyTheGivenFieldsAndLogsOldAndNew() {
        Long id = service.registerGmDevTerm(term("G1")).getAccessGatewayId();
        service.registerGmDevTerm(term("G2"));
        // Only the name and address are set. The response shows device number, product key and
        // type unchanged, so null fields are left alone.
        GmDevTermModifyRequest request = new GmDevTermModifyRequest();
        request.setAccessGatewayId(id);
        request.setDevTermName("renamed");
        request.setDevTermCommAddr("new-addr");
        request.setOperator("op");
        request.setPathway("web");

        GmDevTermModifyResponse response = service.modifyGmDevTerm(request);

        assertThat(response.getRunAccessGateway()).extracting(RunAccessGatewayVo::getDevAccessName,
                RunAccessGatewayVo::getUpcommLogicAddr, RunAccessGatewayVo::getDevAccessNo, RunAccessGatewayVo::getProductKey,
                RunAccessGatewayVo::getUpcommType, RunAccessGatewayVo::getVersion)
                .containsExactly("renamed", "new-addr", "G1", "pk-G1", 4, 1);
        assertThat(response.getDevAccessGateway()).extracting(DevAccessGatewayVo::getUpcommLogicAddr,
                DevAccessGatewayVo::getVersion).containsExactly("new-addr", 1);
        // G2's row keeps its name, so only the given id changed.
        assertThat(jdbc.queryForList("SELECT dev_access_name FROM dev_access ORDER BY id", Map.of(), String.class))
                .containsExactly("renamed", "terminal G2");
        // The entity log entry has type 2, and holds the old and new records as JSON text in which
        // the address changed from G1-addr to new-addr.
        Map<String, Object> log = jdbc.queryForMap("SELECT * FROM log_dev_access_entity", Map.of());
        assertThat(log).containsEntry("DEV_ACCESS_ID", id).containsEntry("LOG_TYPE", 2).containsEntry("ALTER_OPER", "op")
                .containsEntry("ALTER_PATHWAY", "web");
        assertThat((String) log.get("OLD_ENTITY")).contains("\"upcommLogicAddr\":\"G1-addr\"");
        assertThat((String) log.get("NEW_ENTITY")).contains("\"upcommLogicAddr\":\"new-addr\"");
    }

    @Test
    void cancelGmDevTermTakesTheTerminalOutOfServiceAndLogsItsLife() {
        Long id = service.registerGmDevTerm(term("G1")).getAccessGatewayId();
        service.registerGmDevTerm(term("G2"));

        GmDevTermCancelResponse response = service.cancelGmDevTerm(new GmDevTermCancelRequest(id, "op", "web"));

        // Cancelling sets CANCELLED, marks the record invalid, sets a positive invalid time and
        // raises the version to 1, while G2 stays REGISTERED.
        assertThat(response.getDevAccessGateway()).extracting(DevAccessGatewayVo::getLifeState, DevAccessGatewayVo::isValid,
                DevAccessGatewayVo::getVersion).containsExactly("CANCELLED", false, 1);
        assertThat(response.getDevAccessGateway().getGmtInvalid()).isPositive();
        assertThat(jdbc.queryForList("SELECT life_state FROM dev_access ORDER BY id", Map.of(), String.class))
                .containsExactly("CANCELLED", "REGISTERED");
        // The cancellation writes a life log entry of type 5 from REGISTERED to CANCELLED.
        assertThat(jdbc.queryForMap("SELECT dev_access_id, log_type, old_life_state, new_life_state, alter_oper "
                + "FROM log_dev_access_life WHERE log_type = 5", Map.of())).containsExactly(Map.entry("DEV_ACCESS_ID", id),
                Map.entry("LOG_TYPE", 5), Map.entry("OLD_LIFE_STATE", "REGISTERED"),
                Map.entry("NEW_LIFE_STATE", "CANCELLED"), Map.entry("ALTER_OPER", "op"));
        // Unknown id 999 is reported as success=false, not thrown.
        assertThat(service.cancelGmDevTerm(new GmDevTermCancelRequest(999L, "op", "web")).isSuccess()).isFalse();
    }

    @Test
    void modifyGmDevMeterEditsThePointAndLogsTheChange() {
        service.registerNewDevAccessGateway(gateway("T1", "ORG1", "P1"));
        NewDevAccessGatewayRegisterResponse registered = service.registerNewDevAccessGateway(gateway("T2", "ORG2", "P2"));
        RunMeasPointVo point = registered.getRunMeasPointList().get(0);
        // Moves T2's first point to measSn 7 with protocol P9 and address M-new, keeping its org
        // and gateway.
        GmDevMeterModifyRequest request = new GmDevMeterModifyRequest();
        request.setRunMeasPointId(point.getId());
        request.setOrgNo("ORG2");
        request.setAccessGatewayId(point.getAccessGatewayId());
        request.setMeasSn(7);
        request.setMeasCommProto("P9");
        request.setMeasCommAddr("M-new");

        assertThat(service.modifyGmDevMeter(request).getRunMeasPointId()).isEqualTo(point.getId());
        // The expected order puts measSn 2 before 7, so the edited point now comes last. Only it
        // reaches version 1, and its measure number follows the new address.
        assertThat(service.gatewayPoints(point.getAccessGatewayId())).extracting(RunMeasPointVo::getMeasSn,
                RunMeasPointVo::getMeasCommProto, RunMeasPointVo::getMeasCommAddr, RunMeasPointVo::getVersion,
                RunMeasPointVo::getAccessMeasureNo)
                .containsExactly(tuple(2, "P2", "T2-m2", 0, "T2-m2"), tuple(7, "P9", "M-new", 1, "M-new"));
        // The measure list keeps its order, with the first measure now holding M-new, so the edit
        // reaches the linked measure record.
        assertThat(service.getRegisteredDevAccessGateway(new RegisteredDevAccessGatewayGetRequest(null, null, null, null, null,
                null, "T2-addr")).getDevAccessMeasureList()).extracting(DevAccessMeasureVo::getMeasCommAddr)
                .containsExactly("M-new", "T2-m2");
        // Exactly one change-log row, holding the terminal number T2, the point's measure id and
        // the new address.
        assertThat(jdbc.queryForMap("SELECT sn, access_measure_id, meas_comm_addr FROM run_meas_point_change_log", Map.of()))
                .containsExactly(Map.entry("SN", "T2"), Map.entry("ACCESS_MEASURE_ID", point.getAccessMeasureId()),
                        Map.entry("MEAS_COMM_ADDR", "M-new"));
        // An unknown point id is reported as success=false.
        request.setRunMeasPointId(999L);
        assertThat(service.modifyGmDevMeter(request).isSuccess()).isFalse();
    }

    /**
     * Terminal request with org ORG, name 'terminal sn', protocol GW376, protocol version 2013,
     * type 4, address sn-addr, product key pk-sn, operator op and pathway web. The assertions
     * above expect these values.
     */
    private static GmDevTermRegisterRequest term(String sn) {
        return new GmDevTermRegisterRequest("ORG", sn, "terminal " + sn, "GW376", "2013", 4, sn + "-addr", null, null,
                null, null, "MFR", "MODEL", "pk-" + sn, "op", "web");
    }
}
