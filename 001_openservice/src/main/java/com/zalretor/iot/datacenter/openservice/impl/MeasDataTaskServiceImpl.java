/*
 * Reads every row of meas_data_task through a NamedParameterJdbcTemplate built on the injected
 * DataSource and maps each row to a task entity.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataTaskDo;
import com.zalretor.iot.datacenter.openservice.response.MeasDataTaskService;

/**
 * 测量数据任务: reads the stored tasks.
 */
@Service
public class MeasDataTaskServiceImpl implements MeasDataTaskService {

    private final NamedParameterJdbcTemplate jdbcTemplate;

    public MeasDataTaskServiceImpl(DataSource dataSource) {
        this.jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
    }

    /** Every stored task, in id order. */
    @Override
    public List<MeasDataTaskDo> getTaskList() {
        // BeanPropertyRowMapper fills MeasDataTaskDo by matching column names to property names,
        // so a column of SELECT * without a like-named property is dropped; an empty table gives
        // an empty list.
        return jdbcTemplate.query("SELECT * FROM meas_data_task ORDER BY id",
                BeanPropertyRowMapper.newInstance(MeasDataTaskDo.class));
    }
}
