/*
 * Builds the fixtures the service tests share: a fresh embedded H2 database created from
 * schema.sql, and registration requests for one gateway with two meters. A request holds the
 * gateway's device record, its detail and run records, and three parallel lists with a device, a
 * measure and a run point for each meter. Index i in each list describes meter i.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayDo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureDo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayDo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointDo;
import com.zalretor.iot.datacenter.openservice.request.NewDevAccessGatewayRegisterRequest;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/** Test data: an H2 database with the schema, and gateway registrations with two meters each. */
final class AccessTestData {

    private AccessTestData() {
    }

    static DataSource database() {
        // generateUniqueName gives each call its own database, so every test starts with empty
        // tables.
        return new EmbeddedDatabaseBuilder().generateUniqueName(true).setType(EmbeddedDatabaseType.H2)
                .addScript("schema.sql").build();
    }

    /** Gateway sn in org, protocol proto, logic address sn-addr; meters sn-m1, sn-m2 at measSn 1 and 2. */
    static NewDevAccessGatewayRegisterRequest gateway(String sn, String org, String proto) {
        // The logic address sn-addr here matches the one on the run record; the tests find
        // gateways by it.
        DevAccessGatewayDo detail = new DevAccessGatewayDo(null, proto, "1.0", sn + "-addr", 1, null, false, null, null, 0);
        RunAccessGatewayDo run = new RunAccessGatewayDo();
        run.setOrgNo(org);
        run.setProductKey("pk-" + sn);
        run.setClientId("c-" + sn);
        run.setUpcommProto(proto);
        run.setUpcommLogicAddr(sn + "-addr");
        List<DevAccessDo> parents = new ArrayList<>();
        List<DevAccessMeasureDo> measures = new ArrayList<>();
        List<RunMeasPointDo> points = new ArrayList<>();
        // Meter i gets the same string, sn-mi, as its device number, its measure address and its
        // point address, with measSn i (1 or 2).
        for (int i = 1; i <= 2; i++) {
            parents.add(device(org, "S-" + sn, sn + "-m" + i));
            // The arguments after the address are what the point test reads back as electricity
            // enabled with 3 phases.
            measures.add(new DevAccessMeasureDo(null, "RS485", proto, sn + "-m" + i, true, 3, false, false, false, false, 0));
            RunMeasPointDo point = new RunMeasPointDo();
            point.setOrgNo(org);
            point.setMeasSn(i);
            point.setMeasCommProto(proto);
            point.setMeasCommAddr(sn + "-m" + i);
            points.add(point);
        }
        // The gateway's own device record shares the sort number S-sn with its meters. It is
        // marked as the gateway, RUNNING, and named 'gateway sn', which the query tests filter on.
        DevAccessDo parent = device(org, "S-" + sn, sn);
        parent.setGateway(true);
        parent.setDevAccessName("gateway " + sn);
        parent.setLifeState("RUNNING");
        return new NewDevAccessGatewayRegisterRequest(parent, detail, run, parents, measures, points);
    }

    /**
     * Valid device record in the given org, with sort and device numbers; its other fields stay at
     * their defaults.
     */
    private static DevAccessDo device(String org, String sortNo, String no) {
        DevAccessDo device = new DevAccessDo();
        device.setOrgNo(org);
        device.setDevAccessSortNo(sortNo);
        device.setDevAccessNo(no);
        device.setValid(true);
        return device;
    }
}
