/*
 * Checks the service that stores mappings from point item codes to measurement item codes, using a
 * database from the shared test data. Each test starts from two registered gateways and three
 * stored codes. Codes with proto P1 are expected under gateway T1, and the one with P2 under T2.
 * The tests then check the upsert path, where a set id updates a row and a null id inserts one.
 * They also check the soft-delete path, where a deleted row stays in the table but no longer shows
 * up in lookups.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.database;
import static com.zalretor.iot.datacenter.openservice.impl.AccessTestData.gateway;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.zalretor.iot.datacenter.openservice.entity.IotPointMeasItemCodeDo;
import com.zalretor.iot.datacenter.openservice.request.IotPointMeasItemCodeRequest;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

class IotPointMeasItemCodeServiceImplTest {

    private IotPointMeasItemCodeServiceImpl service;

    private NamedParameterJdbcTemplate jdbc;

    @BeforeEach
    void setUp() {
        // Gateways go in before any code, because lookups by gateway name are expected to return
        // the codes whose proto matches the proto registered under that name.
        DataSource db = database();
        DevAccessRegisterServiceImpl register = new DevAccessRegisterServiceImpl(db);
        register.registerNewDevAccessGateway(gateway("T1", "ORG1", "P1"));
        register.registerNewDevAccessGateway(gateway("T2", "ORG2", "P2"));
        service = new IotPointMeasItemCodeServiceImpl(db);
        jdbc = new NamedParameterJdbcTemplate(db);
        // Stores E1 and E2 under P1 and W1 under P2, so both gateways have codes and the tests can
        // show that each gateway only sees its own.
        service.insertOrUpdatePointMeasItemCode(List.of(code(null, "E1", "ELEC_1", "P1"), code(null, "E2", "ELEC_2", "P1"),
                code(null, "W1", "WATER_1", "P2")));
    }

    @Test
    void insertOrUpdateUpdatesByIdAndInsertsTheRest() {
        // Index 1 is E2, given the expected order E1, E2, which the next test also relies on with
        // index 0.
        Long id = service.selectIotPointMeasItemCodeList("T1").get(1).getId();

        // The first request carries E2's id and must update that row in place, while the second
        // has no id and must add E3.
        assertThat(service.insertOrUpdatePointMeasItemCode(List.of(code(id, "E2b", "ELEC_2b", "P1"),
                code(null, "E3", "ELEC_3", "P1"))).isSuccess()).isTrue();

        // The updated row is expected to move its version from "0" to "1", and the new and
        // untouched rows stay at "0" and valid.
        assertThat(service.selectIotPointMeasItemCodeList("T1")).extracting(IotPointMeasItemCodeDo::getPointItemCode,
                IotPointMeasItemCodeDo::getMeasItemCode, IotPointMeasItemCodeDo::getIsValid, IotPointMeasItemCodeDo::getVersion)
                .containsExactly(tuple("E1", "ELEC_1", 1, "0"), tuple("E2b", "ELEC_2b", 1, "1"), tuple("E3", "ELEC_3", 1, "0"));
        assertThat(service.selectIotPointMeasItemCodeList("T2")).extracting(IotPointMeasItemCodeDo::getPointItemCode)
                .containsExactly("W1");
    }

    @Test
    void deletedCodesStayStoredButAreLeftOut() {
        IotPointMeasItemCodeDo first = service.selectIotPointMeasItemCodeList("T1").get(0);

        // Only the id is set, which shows that a delete needs nothing else from the request.
        service.deletePointMeasItemCode(code(first.getId(), null, null, null));

        assertThat(service.selectIotPointMeasItemCodeList("T1")).extracting(IotPointMeasItemCodeDo::getPointItemCode)
                .containsExactly("E2");
        // Reads the raw row straight from the table, because the service lookup filters deleted
        // rows out.
        IotPointMeasItemCodeDo deleted = jdbc.queryForObject("SELECT * FROM iot_point_meas_item_code WHERE id = :id",
                Map.of("id", first.getId()), new BeanPropertyRowMapper<>(IotPointMeasItemCodeDo.class));
        assertThat(deleted.getIsDelete()).isEqualTo(1);
        assertThat(deleted.getGmtDelete()).isPositive();
        // An unknown gateway name is expected to give an empty list, not null or an error.
        assertThat(service.selectIotPointMeasItemCodeList("T9")).isEmpty();
    }

    /**
     * Fields passed as null are left unset on the request, which lets inserts leave the id empty
     * and deletes leave out everything but the id.
     */
    private static IotPointMeasItemCodeRequest code(Long id, String pointItemCode, String measItemCode, String proto) {
        IotPointMeasItemCodeRequest request = new IotPointMeasItemCodeRequest();
        request.setId(id);
        request.setPointItemCode(pointItemCode);
        request.setMeasItemCode(measItemCode);
        request.setMeasCommProto(proto);
        return request;
    }
}
