/*
 * Maintains iot_point_meas_item_code rows, each pairing a point item code with a meas item code
 * for one communication protocol, and lists them for a terminal. Writes go straight through the
 * jdbc template with no transaction, and deleting only flags a row.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import com.zalretor.iot.datacenter.openservice.IotPointMeasItemCodeService;
import com.zalretor.iot.datacenter.openservice.entity.IotPointMeasItemCodeDo;
import com.zalretor.iot.datacenter.openservice.request.IotPointMeasItemCodeRequest;
import com.zalretor.iot.datacenter.openservice.response.IotPointMeasItemCodeResponse;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 测点测量定义编码服务（Spring JDBC）
 */
@Service
public class IotPointMeasItemCodeServiceImpl implements IotPointMeasItemCodeService {

    private final NamedParameterJdbcTemplate jdbc;

    /**
     * Builds its own template from the data source; the service holds no other state.
     */
    public IotPointMeasItemCodeServiceImpl(DataSource dataSource) {
        this.jdbc = new NamedParameterJdbcTemplate(dataSource);
    }

    /** A request with the id of a stored code updates it; any other is inserted as a new valid code. */
    @Override
    public IotPointMeasItemCodeResponse insertOrUpdatePointMeasItemCode(List<IotPointMeasItemCodeRequest> requestList) {
        // Each request is handled alone with no surrounding transaction, so a failure partway
        // leaves the earlier rows written.
        for (IotPointMeasItemCodeRequest request : requestList) {
            // A fresh timestamp is taken per request; on insert the same value fills both
            // gmt_create and gmt_modified.
            MapSqlParameterSource params = new MapSqlParameterSource("id", request.getId())
                    .addValue("pointItemCode", request.getPointItemCode()).addValue("measItemCode", request.getMeasItemCode())
                    .addValue("measCommProto", request.getMeasCommProto()).addValue("now", System.currentTimeMillis());
            // An update that touches no row means the id is null or unknown, and since WHERE id =
            // NULL matches nothing, a null id always leads to the insert. The update does not
            // check is_delete, so a deleted row can be changed and stays deleted.
            if (jdbc.update("UPDATE iot_point_meas_item_code SET point_item_code = :pointItemCode, "
                    + "meas_item_code = :measItemCode, meas_comm_proto = :measCommProto, version = version + 1, "
                    + "gmt_modified = :now WHERE id = :id", params) == 0) {
                // The insert does not use the request id; the new row starts valid, not deleted,
                // at version 0.
                jdbc.update("INSERT INTO iot_point_meas_item_code (point_item_code, meas_item_code, meas_comm_proto, "
                        + "is_valid, gmt_create, gmt_modified, is_delete, version) VALUES (:pointItemCode, "
                        + ":measItemCode, :measCommProto, 1, :now, :now, 0, 0)", params);
            }
        }
        // The response says nothing about which rows were inserted or updated.
        return new IotPointMeasItemCodeResponse();
    }

    /** Logical delete by id: isDelete becomes 1 and gmtDelete the time of deletion. */
    @Override
    public void deletePointMeasItemCode(IotPointMeasItemCodeRequest request) {
        // An unknown id updates no row and raises no error; deleting twice moves gmt_delete
        // forward.
        jdbc.update("UPDATE iot_point_meas_item_code SET is_delete = 1, gmt_delete = :now, gmt_modified = :now, "
                + "version = version + 1 WHERE id = :id", new MapSqlParameterSource("id", request.getId())
                .addValue("now", System.currentTimeMillis()));
    }

    /** The codes, not deleted, of the protocols that the points of the terminal sn (its devAccessNo) use. */
    @Override
    public List<IotPointMeasItemCodeDo> selectIotPointMeasItemCodeList(String sn) {
        // The subquery yields the protocol of every point of the terminal, but IN makes each code
        // appear once even when many points share a protocol; a terminal with no points gives an
        // empty list.
        return jdbc.query("SELECT c.* FROM iot_point_meas_item_code c WHERE c.is_delete = 0 AND c.meas_comm_proto IN "
                + "(SELECT p.meas_comm_proto FROM run_meas_point p JOIN dev_access g ON g.id = p.access_gateway_id "
                + "WHERE g.dev_access_no = :sn) ORDER BY c.id", new MapSqlParameterSource("sn", sn),
                new BeanPropertyRowMapper<>(IotPointMeasItemCodeDo.class));
    }
}
