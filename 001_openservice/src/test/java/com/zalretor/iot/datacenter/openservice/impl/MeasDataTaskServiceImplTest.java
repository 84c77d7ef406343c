/*
 * Checks that MeasDataTaskServiceImpl reads back every row of meas_data_task from an H2 database
 * built from schema.sql, ordered by id and not by insert order.
 */
package com.zalretor.iot.datacenter.openservice.impl;

import static org.assertj.core.api.Assertions.assertThat;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataTaskDo;

class MeasDataTaskServiceImplTest {

    @Test
    void getTaskListReturnsTheStoredTasksInIdOrder() {
        // generateUniqueName(true) gives the test its own in-memory database, so rows left by
        // other tests cannot show up in the result.
        DataSource dataSource = new EmbeddedDatabaseBuilder().generateUniqueName(true)
                .setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
        // clear has id 2 and goes in first, stat has id 1 and goes in second, so the expected
        // order stat, clear holds only if the list is sorted by id.
        MeasDataTaskDo clear = new MeasDataTaskDo(2L, "0 0 3 * * ?", "clear", "1", "org-01", "clean",
                "task.ClearMeasDataTask", "90");
        // The last argument is null, so the comparison also covers a column read back empty.
        MeasDataTaskDo stat = new MeasDataTaskDo(1L, "0 5 0 * * ?", "stat", "0", "org-02", "stat",
                "task.MeasStatDayTask", null);
        // createBatch wraps each bean so SimpleJdbcInsert fills each column from the bean property
        // of the same name.
        new SimpleJdbcInsert(dataSource).withTableName("meas_data_task")
                .executeBatch(SqlParameterSourceUtils.createBatch(clear, stat));

        assertThat(new MeasDataTaskServiceImpl(dataSource).getTaskList()).containsExactly(stat, clear);
    }
}
