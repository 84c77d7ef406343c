/*
 * Tests AccessMgmtServiceImpl against its own embedded database in each test. setUp uses
 * DevAccessRegisterServiceImpl to register two gateways, T1 in ORG1 with protocol P1 and T2 in
 * ORG2 with P2, each with two meter points, and then builds the service on the same DataSource.
 * Each test drives queries, lookups, updates, org moves, meter edits, sync and brush-meter calls.
 * It checks results through the service's getters and, for tables the service does not return,
 * through direct SQL on its jdbc field. Where a test expects points in a given order, that order
 * matches ascending measSn.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.database;
import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.gateway;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import com.zalretor.iot.datacenter.openservice.request.DevAccessGatewayQueryRequest;
import com.zalretor.iot.datacenter.openservice.request.EditMeterRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayAddToOrgRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayDeleteFromOrgRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayNameAndDescUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayOfflineSetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayOpsInfoUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayQueryRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayRunStatusUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointGetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointNameAndDescUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointOpsInfoBatchUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointOpsInfoUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.SyncRequest;
import com.zalretor.iot.datacenter.openservice.response.BrushMeterResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayDeleteFromOrgResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayGetResponse;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AccessMgmtServiceImplTest {

    private AccessMgmtServiceImpl service;

    /**
     * Ids of the run gateway records that registration creates for T1 and T2 in setUp; tests use
     * them both as lookup keys and as expected values.
     */
    private Long t1;

    private Long t2;

    @BeforeEach
    void setUp() {
        // Each call gives a new uniquely named H2 database, so rows from one test never reach
        // another.
        DataSource db = database();
        // Registration must use the same DataSource as the service, or the service would not see
        // the two gateways.
        DevAccessRegisterServiceImpl register = new DevAccessRegisterServiceImpl(db);
        t1 = register.registerNewDevAccessGateway(gateway("T1", "ORG1", "P1")).getRunAccessGateway().getId();
        t2 = register.registerNewDevAccessGateway(gateway("T2", "ORG2", "P2")).getRunAccessGateway().getId();
        service = new AccessMgmtServiceImpl(db);
    }

    @Test
    void queryDevAccessGatewayCombinesEveryGivenFilter() {
        DevAccessGatewayQueryRequest request = new DevAccessGatewayQueryRequest();
        // A request with no filter set matches both gateways.
        assertThat(service.queryDevAccessGateway(request).getDevAccessGatewayCount()).isEqualTo(2);

        // All three sets include both gateways, and 'way T' is a substring of both 'gateway T1'
        // and 'gateway T2'. Only the address fragment '2-ad', found in T2-addr but not in T1-addr,
        // narrows the result to T2.
        request.setOrgNoSet(Set.of("ORG1", "ORG2"));
        request.setLifeStateSet(Set.of("RUNNING"));
        request.setUpcommLogicAddrSet(Set.of("T1-addr", "T2-addr"));
        request.setDevAccessNameFuzzy("way T");
        request.setUpcommLogicAddrFuzzy("2-ad");
        assertThat(service.queryDevAccessGateway(request).getDevAccessGatewayList())
                .extracting(DevAccessGatewayVo::getDevAccessNo).containsExactly("T2");

        // T2 passes every earlier filter but has protocol P2, so a result of zero shows that all
        // given filters must hold at once.
        request.setUpcommProtoSet(Set.of("P1"));
        assertThat(service.queryDevAccessGateway(request).getDevAccessGatewayCount()).isZero();
    }

    @Test
    void queryRunAccessGatewayCombinesEveryGivenFilter() {
        // Only T2 gets run status 3; the last constructor argument is the new status, as the
        // status update test below also shows.
        service.updateRunAccessGatewayRunStatus(new RunAccessGatewayRunStatusUpdateRequest(t2, null, null, null, null, null, null, null, 3));
        RunAccessGatewayQueryRequest request = new RunAccessGatewayQueryRequest();
        request.setProductKeySet(Set.of("pk-T1", "pk-T2"));
        // Both gateways match online=false, so freshly registered gateways are expected to be
        // offline.
        request.setOnline(false);
        assertThat(service.queryRunAccessGateway(request).getRunAccessGatewayCount()).isEqualTo(2);

        // The status filter is a set of strings ("3"), while the gateway reports the integer 3.
        request.setRunStatusSet(Set.of("3"));
        assertThat(service.queryRunAccessGateway(request).getRunAccessGatewayList())
                .extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getRunStatus).containsExactly(tuple(t2, 3));

        // Only T2 passes the status filter, and T2's name does not contain T1, so nothing is left.
        request.setDevAccessNameFuzzy("T1");
        assertThat(service.queryRunAccessGateway(request).getRunAccessGatewayList()).isEmpty();
    }

    @Test
    void getRunAccessGatewayFindsTheGatewayAndItsPointsByEachKey() {
        // Each request sets exactly one key, all naming T2: its id, org, sort number S-T2, device
        // number, product key, client id, protocol and logic address. ORG2 and P2 work as keys
        // because no other gateway has them.
        List<RunAccessGatewayGetRequest> requests = List.of(
                new RunAccessGatewayGetRequest(t2, null, null, null, null, null, null, null),
                new RunAccessGatewayGetRequest(null, "ORG2", null, null, null, null, null, null),
                new RunAccessGatewayGetRequest(null, null, "S-T2", null, null, null, null, null),
                new RunAccessGatewayGetRequest(null, null, null, "T2", null, null, null, null),
                new RunAccessGatewayGetRequest(null, null, null, null, "pk-T2", null, null, null),
                new RunAccessGatewayGetRequest(null, null, null, null, null, "c-T2", null, null),
                new RunAccessGatewayGetRequest(null, null, null, null, null, null, "P2", null),
                new RunAccessGatewayGetRequest(null, null, null, null, null, null, null, "T2-addr"));
        for (RunAccessGatewayGetRequest request : requests) {
            RunAccessGatewayGetResponse response = service.getRunAccessGateway(request);
            // as() labels a failing check with the request, so the report shows which key failed
            // to find T2.
            assertThat(response.getRunAccessGateway().getId()).as(request.toString()).isEqualTo(t2);
            assertThat(response.getRunMeasPointList()).extracting(RunMeasPointVo::getMeasCommAddr)
                    .containsExactly("T2-m1", "T2-m2");
        }
        // T2's id together with ORG1 names no gateway. The expected result is a null gateway, not
        // an exception.
        assertThat(service.getRunAccessGateway(new RunAccessGatewayGetRequest(t2, "ORG1", null, null, null, null, null, null))
                .getRunAccessGateway()).isNull();
    }

    @Test
    void gatewayUpdatesChangeTheFoundGatewayAndRaiseItsVersion() {
        // Found by device number T2; the last two arguments are the new name and description.
        RunAccessGatewayVo renamed = service.updateRunAccessGatewayNameAndDesc(new RunAccessGatewayNameAndDescUpdateRequest(
                null, null, null, "T2", null, null, "new name", "new desc")).getRunAccessGateway();
        assertThat(renamed).extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getDevAccessName,
                RunAccessGatewayVo::getDevAccessDesc).containsExactly(t2, "new name", "new desc");

        RunAccessGatewayVo status = service.updateRunAccessGatewayRunStatus(new RunAccessGatewayRunStatusUpdateRequest(
                null, null, null, null, "pk-T2", null, null, null, 2)).getRunAccessGateway();
        // The version reads 1 after the rename plus this status change. The two ops updates below
        // raise it to 3, one per update.
        assertThat(status).extracting(RunAccessGatewayVo::getRunStatus, RunAccessGatewayVo::getVersion).containsExactly(2, 1);
        assertThat(status.getGmtModified()).isPositive();

        service.updateRunAccessGatewayOpsInfo(opsInfo("10.0.0.2", "v1"));
        RunAccessGatewayVo ops = service.updateRunAccessGatewayOpsInfo(opsInfo(null, "v2")).getRunAccessGateway();
        assertThat(ops).extracting(RunAccessGatewayVo::getRunServerIp, RunAccessGatewayVo::getSoftwareVer,
                RunAccessGatewayVo::getGmtHeartbeatUp, RunAccessGatewayVo::getVersion).containsExactly("10.0.0.2", "v2", 5L, 3);

        // The gateway is found by client id only; the given offline time 99 is stored and online
        // turns false.
        RunAccessGatewayOfflineSetRequest offline = new RunAccessGatewayOfflineSetRequest();
        offline.setClientId("c-T2");
        offline.setGmtOffline(99L);
        assertThat(service.setRunAccessGatewayOffline(offline).getRunAccessGateway()).extracting(
                RunAccessGatewayVo::isOnline, RunAccessGatewayVo::getGmtOffline).containsExactly(false, 99L);

        // T1 still has its registered name and version 0, so every update above touched only T2.
        assertThat(service.getRunAccessGateway(new RunAccessGatewayGetRequest(t1, null, null, null, null, null, null, null))
                .getRunAccessGateway()).extracting(RunAccessGatewayVo::getDevAccessName, RunAccessGatewayVo::getVersion)
                .containsExactly("gateway T1", 0);
    }

    @Test
    void addToOrgMovesTheGatewayWithItsPointsAndDeleteFromOrgTakesItOut() {
        // Moves T1 to ORG9. The null name argument keeps 'gateway T1', while the description
        // becomes 'moved'.
        RunAccessGatewayVo moved = service.addToOrgRunAccessGateway(new RunAccessGatewayAddToOrgRequest(
                t1, null, null, null, null, "ORG9", null, "moved")).getRunAccessGateway();
        assertThat(moved).extracting(RunAccessGatewayVo::getOrgNo, RunAccessGatewayVo::getDevAccessName,
                RunAccessGatewayVo::getDevAccessDesc).containsExactly("ORG9", "gateway T1", "moved");
        // Both of T1's points follow it into ORG9, and T2's points stay in ORG2.
        assertThat(service.getRunMeasPointListBySn("T1").getRunMeasPointList()).extracting(RunMeasPointVo::getOrgNo)
                .containsExactly("ORG9", "ORG9");
        assertThat(service.getRunMeasPointListBySn("T2").getRunMeasPointList()).extracting(RunMeasPointVo::getOrgNo)
                .containsExactly("ORG2", "ORG2");

        // T1 now belongs to ORG9, so removal from ORG1 is refused through success=false with a
        // message naming ORG1. T1's points keep ORG9.
        RunAccessGatewayDeleteFromOrgResponse refused = service.deleteFromOrgRunAccessGateway(
                new RunAccessGatewayDeleteFromOrgRequest("ORG1", t1, null, null, null, null));
        assertThat(refused.isSuccess()).isFalse();
        assertThat(refused.getMessage()).contains("ORG1");
        assertThat(service.getRunMeasPointListBySn("T1").getRunMeasPointList().get(0).getOrgNo()).isEqualTo("ORG9");

        // With the right org, and the gateway found by device number alone, the gateway and both
        // of its points end with a null org.
        RunAccessGatewayDeleteFromOrgResponse removed = service.deleteFromOrgRunAccessGateway(
                new RunAccessGatewayDeleteFromOrgRequest("ORG9", null, null, "T1", null, null));
        assertThat(removed.isSuccess()).isTrue();
        assertThat(removed.getRunAccessGateway()).extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getOrgNo)
                .containsExactly(t1, null);
        assertThat(service.getRunMeasPointListBySn("T1").getRunMeasPointList()).extracting(RunMeasPointVo::getOrgNo)
                .containsExactly(null, null);
    }

    @Test
    void pointUpdatesChangeOnlyTheGivenPointsAndTimes() {
        List<RunMeasPointVo> points = service.getRunMeasPointListBySn("T1").getRunMeasPointList();
        Long p1 = points.get(0).getId();
        Long p2 = points.get(1).getId();
        // The point repeats fields of its gateway and measure records: device number T1, measure
        // number T1-m1, protocol P1, and electricity enabled with 3 phases as set in
        // AccessTestData's measure record.
        assertThat(service.getRunMeasPoint(new RunMeasPointGetRequest(p1)).getRunMeasPoint()).extracting(
                RunMeasPointVo::getAccessGatewayNo, RunMeasPointVo::getAccessMeasureNo, RunMeasPointVo::getUpcommProto,
                RunMeasPointVo::isEnableElec, RunMeasPointVo::getElecPhaseCount).containsExactly("T1", "T1-m1", "P1", true, 3);

        assertThat(service.updateRunMeasPointNameAndDesc(new RunMeasPointNameAndDescUpdateRequest(p1, "meter 1", "hall"))
                .getRunMeasPoint()).extracting(RunMeasPointVo::getAccessMeasureName, RunMeasPointVo::getAccessMeasureDesc)
                .containsExactly("meter 1", "hall");

        // The alarm time is null, so it stays at its initial 0 while the message and measdata
        // times are set; the version goes from 0 to 1.
        assertThat(service.updateRunMeasPointOpsInfo(new RunMeasPointOpsInfoUpdateRequest(p1, 1L, 2L, null))
                .getRunMeasPoint()).extracting(RunMeasPointVo::getGmtMessageUp, RunMeasPointVo::getGmtMeasdataUp,
                RunMeasPointVo::getGmtAlarmUp, RunMeasPointVo::getVersion).containsExactly(1L, 2L, 0L, 1);

        // With a null message time, p1 keeps 1 and p2 keeps 0, while both get measdata 7 and alarm
        // 8. Results come back in the order of the given ids.
        assertThat(service.batchUpdateRunMeasPointOpsInfo(new RunMeasPointOpsInfoBatchUpdateRequest(List.of(p1, p2),
                null, 7L, 8L)).getRunMeasPointList()).extracting(RunMeasPointVo::getId, RunMeasPointVo::getGmtMessageUp,
                RunMeasPointVo::getGmtMeasdataUp, RunMeasPointVo::getGmtAlarmUp)
                .containsExactly(tuple(p1, 1L, 7L, 8L), tuple(p2, 0L, 7L, 8L));
        // An empty id list is accepted and yields an empty list rather than an error.
        assertThat(service.batchUpdateRunMeasPointOpsInfo(new RunMeasPointOpsInfoBatchUpdateRequest(List.of(), null, 7L, 8L))
                .getRunMeasPointList()).isEmpty();
        // T2's points were in no id list and keep measdata time 0.
        assertThat(service.getRunMeasPointListBySn("T2").getRunMeasPointList()).extracting(RunMeasPointVo::getGmtMeasdataUp)
                .containsExactly(0L, 0L);
    }

    @Test
    void terminalMetersAreAddedEditedAndDeletedWithChangeLogs() {
        List<RunMeasPointVo> points = service.getRunMeasPointListBySn("T1").getRunMeasPointList();
        // Deleting T1's first point leaves T1 with 1 point and T2 with 2.
        service.delTermMeter(points.get(0).getId());
        assertThat(pointCounts()).containsExactly(1, 2);

        // The new meter takes measSn 1, the slot the deleted T1-m1 held. It also gets a new
        // measure record, and the point links to that record's id and number.
        BrushMeterResponse added = service.addTermMeter("T1", "M-new");
        RunMeasPointVo point = service.getRunMeasPoint(new RunMeasPointGetRequest(added.getRunMeasPointId())).getRunMeasPoint();
        assertThat(point).extracting(RunMeasPointVo::getMeasSn, RunMeasPointVo::getMeasCommAddr,
                RunMeasPointVo::getAccessMeasureId, RunMeasPointVo::getAccessMeasureNo, RunMeasPointVo::getAccessGatewayId)
                .containsExactly(1, "M-new", added.getAccessMeasureId(), "M-new", t1);
        // A second add on T1 succeeds; the listing below shows it at measSn 3, after the remaining
        // T1-m2 at 2.
        assertThat(service.addTermMeter("T1", "M-3").getRunMeasPointId()).isNotNull();
        assertThat(pointCounts()).containsExactly(3, 2);

        // Edits T1-m2 in place: same org and gateway, measSn 2, protocol P7 and address M-edit.
        EditMeterRequest edit = new EditMeterRequest();
        edit.setRunMeasPointId(points.get(1).getId());
        edit.setOrgNo("ORG1");
        edit.setAccessGatewayId(t1);
        edit.setMeasSn(2);
        edit.setMeasCommProto("P7");
        edit.setMeasCommAddr("M-edit");
        service.editMeter(edit);

        // Added meters have no protocol (null), and each point's measure number follows its
        // address.
        assertThat(service.getRunMeasPointListBySn("T1").getRunMeasPointList()).extracting(RunMeasPointVo::getMeasSn,
                RunMeasPointVo::getMeasCommAddr, RunMeasPointVo::getMeasCommProto, RunMeasPointVo::getAccessMeasureNo)
                .containsExactly(tuple(1, "M-new", null, "M-new"), tuple(2, "M-edit", "P7", "M-edit"),
                        tuple(3, "M-3", null, "M-3"));
        // The edit also changes the linked dev_access_measure row.
        assertThat(service.jdbc.queryForObject("SELECT meas_comm_addr FROM dev_access_measure WHERE id = :id",
                Map.of("id", points.get(1).getAccessMeasureId()), String.class)).isEqualTo("M-edit");
        assertThat(service.getRunMeasPointListBySn("T2").getRunMeasPointList()).hasSize(2);
        // Change-log rows for T1 in insertion order: the deleted T1-m1 first, then the two adds,
        // then the edit.
        assertThat(service.jdbc.queryForList("SELECT meas_comm_addr FROM run_meas_point_change_log WHERE sn = 'T1' ORDER BY id",
                Map.of(), String.class)).containsExactly("T1-m1", "M-new", "M-3", "M-edit");
        // The deleted meter's dev_access row is removed too.
        assertThat(service.jdbc.queryForObject("SELECT COUNT(*) FROM dev_access WHERE dev_access_no = 'T1-m1'",
                Map.of(), Integer.class)).isZero();
        // The same edit with T2's id moves the point from T1 to T2, so the counts become 2 and 3.
        edit.setAccessGatewayId(t2);
        service.editMeter(edit);
        assertThat(pointCounts()).containsExactly(2, 3);
        // An unknown terminal number is reported as success=false, not thrown.
        assertThat(service.addTermMeter("T9", "M").isSuccess()).isFalse();
    }

    @Test
    void syncMakesTheTerminalsPointsMatchTheList() {
        // For T1 the list drops T1-m1, keeps T1-m2 and adds M-3 at measSn 3. For T2 it changes
        // measSn 1's address to M-changed and keeps T2-m2. Results follow the list order, and only
        // the changed point reaches version 1.
        List<RunMeasPointVo> result = service.sync(List.of(meter("T1", 2, "T1-m2", "P1"), meter("T1", 3, "M-3", "P3"),
                meter("T2", 1, "M-changed", "P2"), meter("T2", 2, "T2-m2", "P2"))).getRunMeasPointList();

        assertThat(result).extracting(RunMeasPointVo::getAccessGatewayNo, RunMeasPointVo::getMeasSn,
                RunMeasPointVo::getMeasCommAddr, RunMeasPointVo::getMeasCommProto, RunMeasPointVo::getVersion)
                .containsExactly(tuple("T1", 2, "T1-m2", "P1", 0), tuple("T1", 3, "M-3", "P3", 0),
                        tuple("T2", 1, "M-changed", "P2", 1), tuple("T2", 2, "T2-m2", "P2", 0));
        assertThat(service.getRunMeasPointListBySn("T1").getRunMeasPointList()).extracting(RunMeasPointVo::getMeasCommAddr)
                .containsExactly("T1-m2", "M-3");
        // One change-log row each for the added M-3, the removed T1-m1 and the changed M-changed.
        // Unchanged points add no row.
        assertThat(service.jdbc.queryForList("SELECT meas_comm_addr FROM run_meas_point_change_log ORDER BY id",
                Map.of(), String.class)).containsExactlyInAnyOrder("M-3", "T1-m1", "M-changed");
        // A list that names an unknown terminal is reported as success=false.
        assertThat(service.sync(List.of(meter("T9", 1, "M", "P"))).isSuccess()).isFalse();
        // A list with only T2's first meter removes T2-m2, giving counts 2 and 1. T1, absent from
        // the list, keeps its points.
        service.sync(List.of(meter("T2", 1, "M-changed", "P2")));
        assertThat(pointCounts()).containsExactly(2, 1);
    }

    @Test
    void brushMeterSetsTheTerminalsRunStatusAndKeepsTheAsset() {
        // Expects the gateway's run status to become the class's brush-meter constant and the
        // asset number A-100 to be stored as its run parameter.
        RunAccessGatewayVo brushed = service.brushMeter("T2", "A-100").getRunAccessGateway();

        assertThat(brushed).extracting(RunAccessGatewayVo::getId, RunAccessGatewayVo::getRunStatus,
                RunAccessGatewayVo::getRunParam).containsExactly(t2, AccessMgmtServiceImpl.BRUSH_METER_RUN_STATUS, "A-100");
    }

    /**
     * Measure-point count per gateway from an unfiltered query, listed T1 first and then T2, as
     * the assertions expect.
     */
    private List<Integer> pointCounts() {
        return service.queryRunAccessGateway(new RunAccessGatewayQueryRequest()).getRunAccessGatewayList().stream()
                .map(RunAccessGatewayVo::getMeasPointCount).collect(Collectors.toList());
    }

    /**
     * Ops update for T2 found by its logic address, with heartbeat time fixed at 5. This is the 5
     * the gateway update test reads back.
     */
    private static RunAccessGatewayOpsInfoUpdateRequest opsInfo(String serverIp, String softwareVer) {
        RunAccessGatewayOpsInfoUpdateRequest request = new RunAccessGatewayOpsInfoUpdateRequest();
        request.setUpcommLogicAddr("T2-addr");
        request.setRunServerIp(serverIp);
        request.setSoftwareVer(softwareVer);
        request.setGmtHeartbeatUp(5L);
        return request;
    }

    /**
     * One sync entry for a terminal and measSn, with the org fixed at ORG.
     */
    private static SyncRequest meter(String termSn, int measSn, String meterNo, String proto) {
        SyncRequest request = new SyncRequest();
        request.setDevTermNo(termSn);
        request.setOrgNo("ORG");
        request.setDevMeterNo(meterNo);
        request.setMeasCommProto(proto);
        request.setMeasSn(measSn);
        return request;
    }
}
