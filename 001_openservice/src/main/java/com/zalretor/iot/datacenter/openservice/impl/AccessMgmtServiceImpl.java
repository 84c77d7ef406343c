/*
 * Manages access gateways and their measurement points with named-parameter JDBC over the tables
 * the base class joins. Most calls first turn whatever keys the request gives into one run gateway
 * id with findGatewayId. They then apply an UPDATE that bumps version and gmt_modified, and
 * re-read the row with runGateway or runPoint so the response shows the stored state. A meter
 * spans three rows (dev_access, dev_access_measure, run_meas_point); insertMeter and deleteMeter
 * keep them together, log the point and recount the gateway's meas_point_count. Org moves, meter
 * changes and sync run in the shared transaction template, so their statements commit or roll back
 * together.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.AccessMgmtService;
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
import com.zalretor.iot.datacenter.openservice.response.DevAccessGatewayQueryResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayAddToOrgResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayDeleteFromOrgResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayNameAndDescUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOfflineSetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOpsInfoUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayQueryResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayRunStatusUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointGetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointListResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointNameAndDescUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoBatchUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoUpdateResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.sql.DataSource;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Service;

/**
 * 接入网关与测点管理（Spring JDBC）
 */
@Service
public class AccessMgmtServiceImpl extends AccessServiceSupport implements AccessMgmtService {

    /** 刷表时终端网关的运行状态：已请求刷表 */
    static final int BRUSH_METER_RUN_STATUS = 1;

    /**
     * The base class builds both the JDBC template and the transaction template over this one
     * DataSource.
     */
    public AccessMgmtServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    /**
     * Lists gateway devices from the dev_access and dev_access_gateway join, so no run record is
     * needed.
     */
    @Override
    public DevAccessGatewayQueryResponse queryDevAccessGateway(DevAccessGatewayQueryRequest request) {
        // Null or empty filters add nothing, so an empty request lists every gateway device; given
        // sets become ANDed IN lists and the two fuzzy fields contains-matches, e.g. "12" becomes
        // LIKE '%12%'.
        Where where = new Where().in("d.id", request.getDevAccessIdSet()).in("d.org_no", request.getOrgNoSet())
                .in("d.dev_access_sort_no", request.getDevAccessSortNoSet())
                .in("d.dev_access_no", request.getDevAccessNoSet()).in("g.upcomm_proto", request.getUpcommProtoSet())
                .in("g.upcomm_proto_ver", request.getUpcommProtoVerSet())
                .in("g.upcomm_logic_addr", request.getUpcommLogicAddrSet()).in("d.life_state", request.getLifeStateSet())
                .like("d.dev_access_name", request.getDevAccessNameFuzzy())
                .like("g.upcomm_logic_addr", request.getUpcommLogicAddrFuzzy());
        List<DevAccessGatewayVo> list = query(DEV_GATEWAY_SQL + where.sql + " ORDER BY d.id", where.params,
                DevAccessGatewayVo.class);
        // The total is just the list size; no paging is applied.
        return new DevAccessGatewayQueryResponse(list.size(), list);
    }

    @Override
    public RunAccessGatewayGetResponse getRunAccessGateway(RunAccessGatewayGetRequest request) {
        // Any mix of the eight keys may be given, and every non-null one must match.
        Long id = findGatewayId(request.getDevAccessId(), request.getOrgNo(), request.getDevAccessSortNo(),
                request.getDevAccessNo(), request.getProductKey(), request.getClientId(), request.getUpcommProto(),
                request.getUpcommLogicAddr());
        // No key or no match gives an empty response rather than an error; otherwise the gateway
        // comes with its points ordered by measSn, then id.
        return id == null ? new RunAccessGatewayGetResponse() : new RunAccessGatewayGetResponse(runGateway(id), gatewayPoints(id));
    }

    @Override
    public RunAccessGatewayNameAndDescUpdateResponse updateRunAccessGatewayNameAndDesc(RunAccessGatewayNameAndDescUpdateRequest request) {
        // The upcomm keys are passed as null, so only the first six keys can locate the gateway
        // here.
        Long id = findGatewayId(request.getDevAccessId(), request.getOrgNo(), request.getDevAccessSortNo(),
                request.getDevAccessNo(), request.getProductKey(), request.getClientId(), null, null);
        // Name and description live on the shared dev_access row and are written as given, null
        // included. With no matching gateway, id is null, id = NULL matches no row, and the
        // response carries a null gateway.
        jdbc.update("UPDATE dev_access SET dev_access_name = :newDevAccessName, dev_access_desc = :newDevAccessDesc, "
                + "version = version + 1, gmt_modified = :now WHERE id = :id", params(request).addValue("id", id)
                .addValue("now", now()));
        return new RunAccessGatewayNameAndDescUpdateResponse(runGateway(id));
    }

    @Override
    public RunAccessGatewayRunStatusUpdateResponse updateRunAccessGatewayRunStatus(RunAccessGatewayRunStatusUpdateRequest request) {
        Long id = findGatewayId(request.getDevAccessId(), request.getOrgNo(), request.getDevAccessSortNo(),
                request.getDevAccessNo(), request.getProductKey(), request.getClientId(), request.getUpcommProto(),
                request.getUpcommLogicAddr());
        // runStatus is read from the request property of that name; updateRunGateway adds id, now
        // and the version bump.
        updateRunGateway(id, "run_status = :runStatus", params(request));
        return new RunAccessGatewayRunStatusUpdateResponse(runGateway(id));
    }

    /** Only the fields the request gives (non-null) are written. */
    @Override
    public RunAccessGatewayOpsInfoUpdateResponse updateRunAccessGatewayOpsInfo(RunAccessGatewayOpsInfoUpdateRequest request) {
        Long id = findGatewayId(request.getDevAccessId(), request.getOrgNo(), request.getDevAccessSortNo(),
                request.getDevAccessNo(), request.getProductKey(), request.getClientId(), request.getUpcommProto(),
                request.getUpcommLogicAddr());
        // Each :name placeholder is filled from the request property of the same name, so the
        // request must expose all thirteen; gmt_modified and version still change even when every
        // value is null.
        updateRunGateway(id, "run_param = COALESCE(:runParam, run_param), "
                + "run_client_ip = COALESCE(:runClientIp, run_client_ip), "
                + "run_client_port = COALESCE(:runClientPort, run_client_port), "
                + "run_server_ip = COALESCE(:runServerIp, run_server_ip), "
                + "run_server_port = COALESCE(:runServerPort, run_server_port), "
                + "run_server_apn = COALESCE(:runServerApn, run_server_apn), "
                + "software_ver = COALESCE(:softwareVer, software_ver), "
                + "hardware_ver = COALESCE(:hardwareVer, hardware_ver), "
                + "gmt_connected_at = COALESCE(:gmtConnectedAt, gmt_connected_at), "
                + "gmt_heartbeat_up = COALESCE(:gmtHeartbeatUp, gmt_heartbeat_up), "
                + "gmt_message_up = COALESCE(:gmtMessageUp, gmt_message_up), "
                + "gmt_measdata_up = COALESCE(:gmtMeasdataUp, gmt_measdata_up), "
                + "gmt_alarm_up = COALESCE(:gmtAlarmUp, gmt_alarm_up)", params(request));
        return new RunAccessGatewayOpsInfoUpdateResponse(runGateway(id));
    }

    @Override
    public RunAccessGatewayOfflineSetResponse setRunAccessGatewayOffline(RunAccessGatewayOfflineSetRequest request) {
        Long id = findGatewayId(request.getDevAccessId(), request.getOrgNo(), request.getDevAccessSortNo(),
                request.getDevAccessNo(), request.getProductKey(), request.getClientId(), request.getUpcommProto(),
                request.getUpcommLogicAddr());
        // The offline time comes from the request's gmtOffline, and online is cleared whatever its
        // previous value.
        updateRunGateway(id, "online = FALSE, gmt_offline = :gmtOffline", params(request));
        return new RunAccessGatewayOfflineSetResponse(runGateway(id));
    }

    /** The gateway, its run record and its points take newOrgNo; a given new name or description replaces the old. */
    @Override
    public RunAccessGatewayAddToOrgResponse addToOrgRunAccessGateway(RunAccessGatewayAddToOrgRequest request) {
        // orgNo is passed as null so the gateway is found whichever organisation it is in now,
        // which lets a gateway move straight from one org to another.
        Long id = findGatewayId(request.getDevAccessId(), null, request.getDevAccessSortNo(), request.getDevAccessNo(),
                request.getProductKey(), request.getClientId(), null, null);
        // One parameter source, holding newOrgNo, the optional new name and description, id and
        // now, serves both the dev_access update and setOrg.
        MapSqlParameterSource params = params(request).addValue("id", id).addValue("now", now());
        // A failure in any statement rolls back all three tables, so the device, its run record
        // and its points cannot end up in different organisations.
        tx.executeWithoutResult(status -> {
            jdbc.update("UPDATE dev_access SET org_no = :newOrgNo, "
                    + "dev_access_name = COALESCE(:newDevAccessName, dev_access_name), "
                    + "dev_access_desc = COALESCE(:newDevAccessDesc, dev_access_desc), "
                    + "version = version + 1, gmt_modified = :now WHERE id = :id", params);
            setOrg(params);
        });
        return new RunAccessGatewayAddToOrgResponse(runGateway(id));
    }

    /** Refused when the gateway is not in request.orgNo; else the gateway, its run record and its points lose their org. */
    @Override
    public RunAccessGatewayDeleteFromOrgResponse deleteFromOrgRunAccessGateway(RunAccessGatewayDeleteFromOrgRequest request) {
        // Without orgNo the lookup is skipped, so the call is refused rather than matching a
        // gateway in any org; a gateway in another org is not found either.
        Long id = request.getOrgNo() == null ? null : findGatewayId(request.getDevAccessId(), request.getOrgNo(),
                request.getDevAccessSortNo(), request.getDevAccessNo(), request.getProductKey(), request.getClientId(),
                null, null);
        if (id == null) {
            // refuse marks the response unsuccessful with this message, and no row is changed.
            return refuse(new RunAccessGatewayDeleteFromOrgResponse(), "gateway not in organisation " + request.getOrgNo());
        }
        // newOrgNo is bound as null so the same SQL as the add path clears the organisation: for
        // gateway 7 in org A, dev_access 7, run_access_gateway 7 and every point with
        // access_gateway_id 7 get org_no NULL.
        MapSqlParameterSource params = new MapSqlParameterSource("id", id).addValue("newOrgNo", null)
                .addValue("now", now());
        tx.executeWithoutResult(status -> {
            jdbc.update("UPDATE dev_access SET org_no = :newOrgNo, version = version + 1, gmt_modified = :now "
                    + "WHERE id = :id", params);
            setOrg(params);
        });
        return new RunAccessGatewayDeleteFromOrgResponse(runGateway(id));
    }

    @Override
    public RunAccessGatewayQueryResponse queryRunAccessGateway(RunAccessGatewayQueryRequest request) {
        // Each run status goes through Integer.valueOf so the IN list binds integers; a null set
        // stays null and adds no filter.
        Set<Integer> runStatusSet = request.getRunStatusSet() == null ? null
                : request.getRunStatusSet().stream().map(Integer::valueOf).collect(Collectors.toSet());
        // Id and org filter on the run record (r), while sort number, number, name and life state
        // filter on the device row (d); online filters by equality only when given.
        Where where = new Where().in("r.id", request.getDevAccessIdSet()).in("r.org_no", request.getOrgNoSet())
                .in("d.dev_access_sort_no", request.getDevAccessSortNoSet())
                .in("d.dev_access_no", request.getDevAccessNoSet()).in("r.product_key", request.getProductKeySet())
                .in("r.client_id", request.getClientIdSet()).in("r.upcomm_proto", request.getUpcommProtoSet())
                .in("r.upcomm_proto_ver", request.getUpcommProtoVerSet())
                .in("r.upcomm_logic_addr", request.getUpcommLogicAddrSet()).in("d.life_state", request.getLifeStateSet())
                .in("r.run_status", runStatusSet).eq("r.online", request.getOnline())
                .like("d.dev_access_name", request.getDevAccessNameFuzzy())
                .like("r.upcomm_logic_addr", request.getUpcommLogicAddrFuzzy());
        List<RunAccessGatewayVo> list = query(RUN_GATEWAY_SQL + where.sql + " ORDER BY r.id", where.params,
                RunAccessGatewayVo.class);
        // As with device queries, the count is the list size.
        return new RunAccessGatewayQueryResponse(list.size(), list);
    }

    @Override
    public RunMeasPointGetResponse getRunMeasPoint(RunMeasPointGetRequest request) {
        // An unknown id yields a response wrapping a null point.
        return new RunMeasPointGetResponse(runPoint(request.getMeasPointId()));
    }

    /** Name and description belong to the point's measure device (accessMeasureName, accessMeasureDesc). */
    @Override
    public RunMeasPointNameAndDescUpdateResponse updateRunMeasPointNameAndDesc(RunMeasPointNameAndDescUpdateRequest request) {
        // The subquery maps the point to its measure device; for a missing point it yields NULL
        // and no row changes. Both values are written as given, null included.
        jdbc.update("UPDATE dev_access SET dev_access_name = :newAccessMeasureName, "
                + "dev_access_desc = :newAccessMeasureDesc, version = version + 1, gmt_modified = :now "
                + "WHERE id = (SELECT access_measure_id FROM run_meas_point WHERE id = :measPointId)",
                params(request).addValue("now", now()));
        return new RunMeasPointNameAndDescUpdateResponse(runPoint(request.getMeasPointId()));
    }

    /** Only the times the request gives (non-null) are written. */
    @Override
    public RunMeasPointOpsInfoUpdateResponse updateRunMeasPointOpsInfo(RunMeasPointOpsInfoUpdateRequest request) {
        // A single id is wrapped in a list so the single and batch updates share the IN (:ids)
        // statement.
        updatePointOpsInfo(params(request).addValue("ids", List.of(request.getMeasPointId())));
        return new RunMeasPointOpsInfoUpdateResponse(runPoint(request.getMeasPointId()));
    }

    @Override
    public RunMeasPointOpsInfoBatchUpdateResponse batchUpdateRunMeasPointOpsInfo(RunMeasPointOpsInfoBatchUpdateRequest request) {
        // An empty list would expand to an empty IN list, which SQL rejects, so the call returns
        // early without touching the database.
        if (request.getMeasPointIdList().isEmpty()) {
            return new RunMeasPointOpsInfoBatchUpdateResponse(List.of());
        }
        updatePointOpsInfo(params(request).addValue("ids", request.getMeasPointIdList()));
        // Points are re-read in id order, and ids with no row are simply absent from the response.
        return new RunMeasPointOpsInfoBatchUpdateResponse(query(RUN_POINT_SQL + " WHERE p.id IN (:ids) ORDER BY p.id",
                new MapSqlParameterSource("ids", request.getMeasPointIdList()), RunMeasPointVo.class));
    }

    /** Brushing asks the terminal for its meters: run status becomes BRUSH_METER_RUN_STATUS and runParam keeps the asset. */
    @Override
    public RunAccessGatewayRunStatusUpdateResponse brushMeter(String termSn, String asset) {
        // The terminal serial is matched only against dev_access_no.
        Long id = findGatewayId(null, null, null, termSn, null, null, null, null);
        // The asset replaces run_param, null included, and run status becomes 1 whatever it was
        // before.
        updateRunGateway(id, "run_status = :runStatus, run_param = :asset", new MapSqlParameterSource("asset", asset)
                .addValue("runStatus", BRUSH_METER_RUN_STATUS));
        return new RunAccessGatewayRunStatusUpdateResponse(runGateway(id));
    }

    @Override
    public RunMeasPointListResponse getRunMeasPointListBySn(String sn) {
        // An unknown sn gives a null id; access_gateway_id = NULL matches nothing, so the list is
        // empty.
        return new RunMeasPointListResponse(gatewayPoints(findGatewayId(null, null, null, sn, null, null, null, null)));
    }

    /** meterNo is the new meter's number: its measure device's devAccessNo and its point's measCommAddr; measSn is the lowest unused from 1. */
    @Override
    public BrushMeterResponse addTermMeter(String sn, String meterNo) {
        // runGateway(null) returns null, so an unknown sn reaches the refusal below.
        RunAccessGatewayVo gateway = runGateway(findGatewayId(null, null, null, sn, null, null, null, null));
        if (gateway == null) {
            return refuse(new BrushMeterResponse(), "terminal not found: " + sn);
        }
        // Collects the measSn values already used on this terminal.
        Set<Integer> used = gatewayPoints(gateway.getId()).stream().map(RunMeasPointVo::getMeasSn).collect(Collectors.toSet());
        // Picks the smallest positive number not in use: used {1, 2, 4} gives 3, and no points
        // gives 1. The stream is endless but stops, because the used set is finite.
        int measSn = IntStream.iterate(1, i -> i + 1).filter(i -> !used.contains(i)).findFirst().getAsInt();
        // Inserted in a transaction with the gateway's own org and no protocol, so the three rows,
        // the log entry and the recount commit together.
        return tx.execute(status -> insertMeter(gateway, gateway.getOrgNo(), measSn, meterNo, null));
    }

    /** The point goes together with its measure device. */
    @Override
    public void delTermMeter(Long id) {
        // The log entry, the three deletes and the recount commit or roll back together.
        tx.executeWithoutResult(status -> deleteMeter(id));
    }

    @Override
    public void editMeter(EditMeterRequest request) {
        // When the point does not exist, editPoint changes nothing and this call returns normally.
        tx.executeWithoutResult(status -> editPoint(request));
    }

    /** Per terminal (devTermNo), points match by measSn: new ones added, changed devMeterNo (measCommAddr) or protocol updated, unlisted removed. */
    @Override
    public RunMeasPointListResponse sync(List<SyncRequest> syncRequestList) {
        // Groups requests by terminal and keeps first-seen order, so results come out terminal by
        // terminal in request order; a null devTermNo makes groupingBy throw.
        Map<String, List<SyncRequest>> terms = syncRequestList.stream().collect(
                Collectors.groupingBy(SyncRequest::getDevTermNo, LinkedHashMap::new, Collectors.toList()));
        // All terminals share one transaction.
        return tx.execute(status -> {
            List<RunMeasPointVo> result = new ArrayList<>();
            for (Map.Entry<String, List<SyncRequest>> term : terms.entrySet()) {
                // Each terminal is located by dev_access_no alone.
                RunAccessGatewayVo gateway = runGateway(findGatewayId(null, null, null, term.getKey(), null, null, null, null));
                if (gateway == null) {
                    // Rolls back changes already made for earlier terminals, so one unknown
                    // terminal leaves the whole sync unapplied.
                    status.setRollbackOnly();
                    return refuse(new RunMeasPointListResponse(), "terminal not found: " + term.getKey());
                }
                // Existing points are keyed by measSn; two stored points with the same measSn make
                // toMap throw.
                Map<Integer, RunMeasPointVo> points = gatewayPoints(gateway.getId()).stream()
                        .collect(Collectors.toMap(RunMeasPointVo::getMeasSn, point -> point));
                for (SyncRequest meter : term.getValue()) {
                    // Removing matched points leaves in the map only those the request omits. A
                    // measSn repeated in the request finds nothing the second time and inserts
                    // another point.
                    RunMeasPointVo point = points.remove(meter.getMeasSn());
                    if (point == null) {
                        // New points take their org from the request row, not from the gateway.
                        insertMeter(gateway, meter.getOrgNo(), meter.getMeasSn(), meter.getDevMeterNo(), meter.getMeasCommProto());
                    } else if (!Objects.equals(point.getMeasCommAddr(), meter.getDevMeterNo())
                            || !Objects.equals(point.getMeasCommProto(), meter.getMeasCommProto())) {
                        // Every column editPoint writes must be set here, since it overwrites them
                        // all; the gateway stays the same, so no recount happens.
                        EditMeterRequest edit = new EditMeterRequest();
                        edit.setRunMeasPointId(point.getId());
                        edit.setOrgNo(meter.getOrgNo());
                        edit.setAccessGatewayId(gateway.getId());
                        edit.setMeasSn(meter.getMeasSn());
                        // The comm mode is not part of the sync request, so the stored one is
                        // kept.
                        edit.setMeasCommMode(point.getMeasCommMode());
                        edit.setMeasCommProto(meter.getMeasCommProto());
                        edit.setMeasCommAddr(meter.getDevMeterNo());
                        // editPoint also renumbers the measure device to the new meter number and
                        // logs the change.
                        editPoint(edit);
                    }
                }
                // Example: stored measSn {1, 2, 3} with requested {1, 4} edits 1 if it changed,
                // inserts 4, and deletes 2 and 3.
                points.values().forEach(point -> deleteMeter(point.getId()));
                // Re-read after the changes so the result shows stored rows, ordered by measSn
                // then id within each terminal.
                result.addAll(gatewayPoints(gateway.getId()));
            }
            return new RunMeasPointListResponse(result);
        });
    }

    /**
     * id and now are added to the caller's parameter source, overwriting any values under those
     * names; a null id updates nothing.
     */
    private void updateRunGateway(Long id, String set, MapSqlParameterSource params) {
        jdbc.update("UPDATE run_access_gateway SET " + set + ", version = version + 1, gmt_modified = :now WHERE id = :id",
                params.addValue("id", id).addValue("now", now()));
    }

    /** 运行网关及其测点改为 newOrgNo */
    private void setOrg(MapSqlParameterSource params) {
        // Expects newOrgNo, id and now in params; the gateway's dev_access row is updated by the
        // caller.
        jdbc.update("UPDATE run_access_gateway SET org_no = :newOrgNo, version = version + 1, gmt_modified = :now "
                + "WHERE id = :id", params);
        // Points follow their gateway through access_gateway_id, not through their own ids.
        jdbc.update("UPDATE run_meas_point SET org_no = :newOrgNo, version = version + 1, gmt_modified = :now "
                + "WHERE access_gateway_id = :id", params);
    }

    private void updatePointOpsInfo(MapSqlParameterSource params) {
        // Needs :ids as a non-empty list plus the three times; a null time keeps the stored value,
        // while version and gmt_modified change on every listed row.
        jdbc.update("UPDATE run_meas_point SET gmt_message_up = COALESCE(:gmtMessageUp, gmt_message_up), "
                + "gmt_measdata_up = COALESCE(:gmtMeasdataUp, gmt_measdata_up), "
                + "gmt_alarm_up = COALESCE(:gmtAlarmUp, gmt_alarm_up), version = version + 1, gmt_modified = :now "
                + "WHERE id IN (:ids)", params.addValue("now", now()));
    }

    /** 新电表：计量设备（dev_access + dev_access_measure）及其测点 */
    private BrushMeterResponse insertMeter(RunAccessGatewayVo gateway, String orgNo, int measSn, String meterNo, String proto) {
        // One source serves all three statements; measureId is added once the first insert returns
        // it.
        MapSqlParameterSource params = new MapSqlParameterSource("orgNo", orgNo).addValue("meterNo", meterNo)
                .addValue("proto", proto).addValue("measSn", measSn).addValue("gatewayId", gateway.getId())
                .addValue("now", now());
        // The measure device row is numbered by the meter number and flagged as measure and valid;
        // insert returns its generated id.
        long measureId = insert("INSERT INTO dev_access (org_no, dev_access_no, measure, valid, gmt_create, gmt_modified) "
                + "VALUES (:orgNo, :meterNo, TRUE, TRUE, :now, :now)", params);
        // The detail row reuses the device id instead of generating its own.
        jdbc.update("INSERT INTO dev_access_measure (id, meas_comm_proto, meas_comm_addr) VALUES (:measureId, :proto, :meterNo)",
                params.addValue("measureId", measureId));
        // The point links the measure device to the gateway under measSn, with the same protocol
        // and address.
        long pointId = insert("INSERT INTO run_meas_point (org_no, access_measure_id, access_gateway_id, meas_sn, "
                + "meas_comm_proto, meas_comm_addr, gmt_create, gmt_modified) VALUES (:orgNo, :measureId, :gatewayId, "
                + ":measSn, :proto, :meterNo, :now, :now)", params);
        // Logged after the insert so the entry holds the new point's state.
        logPointChange(pointId);
        // Recounted from the table, so meas_point_count includes the new point.
        countPoints(gateway.getId());
        return new BrushMeterResponse(measureId, pointId);
    }

    private void deleteMeter(Long pointId) {
        // Logged before deleting, since logPointChange reads the point row and would find none
        // afterwards.
        logPointChange(pointId);
        // Read now to keep the gateway id for the recount once the row is gone.
        RunMeasPointVo point = runPoint(pointId);
        MapSqlParameterSource params = new MapSqlParameterSource("id", pointId);
        // The detail and device rows go first because both subqueries read access_measure_id from
        // the point; deleting the point first would leave them in place.
        jdbc.update("DELETE FROM dev_access_measure WHERE id = (SELECT access_measure_id FROM run_meas_point WHERE id = :id)", params);
        jdbc.update("DELETE FROM dev_access WHERE id = (SELECT access_measure_id FROM run_meas_point WHERE id = :id)", params);
        jdbc.update("DELETE FROM run_meas_point WHERE id = :id", params);
        // A missing point gives a null gateway id, and the recount then matches no row.
        countPoints(point == null ? null : point.getAccessGatewayId());
    }
}
