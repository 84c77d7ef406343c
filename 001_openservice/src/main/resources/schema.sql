-- Schema of the data center's service tables: tables and columns are the Do and Value classes'
-- names in snake_case.

-- measurement data (MeasDataStoreService, MeasDataService)


-- statistics and tasks (MeasStatService, MeasDataTaskService)
-- The statistics tables are filled by code outside this library; a usage array is stored as
-- JSON text, e.g. [1.25,0,2.5].
CREATE TABLE meas_stat_ins_day_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    date_meas_stat   VARCHAR(10)    NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    avg_value        DECIMAL(20, 4),
    max_value        DECIMAL(20, 4),
    gmt_max_value    BIGINT,
    min_value        DECIMAL(20, 4),
    gmt_min_value    BIGINT,
    stat_data_source VARCHAR(64),
    stat_data_count  INT,
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, date_meas_stat)
);

CREATE TABLE meas_stat_ins_month_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    month_meas_stat  VARCHAR(7)     NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    avg_value        DECIMAL(20, 4),
    max_value        DECIMAL(20, 4),
    gmt_max_value    BIGINT,
    min_value        DECIMAL(20, 4),
    gmt_min_value    BIGINT,
    stat_data_source VARCHAR(64),
    stat_data_count  INT,
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, month_meas_stat)
);

CREATE TABLE meas_stat_ins_year_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    year_meas_stat   VARCHAR(4)     NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    avg_value        DECIMAL(20, 4),
    max_value        DECIMAL(20, 4),
    gmt_max_value    BIGINT,
    min_value        DECIMAL(20, 4),
    gmt_min_value    BIGINT,
    stat_data_source VARCHAR(64),
    stat_data_count  INT,
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, year_meas_stat)
);

CREATE TABLE meas_stat_cum_day_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    date_meas_stat   VARCHAR(10)    NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    start_dval       DECIMAL(20, 4),
    gmt_start_dval   BIGINT,
    end_dval         DECIMAL(20, 4),
    gmt_end_dval     BIGINT,
    usage_dval       DECIMAL(20, 4),
    usage_qvals      VARCHAR(4000),
    stat_data_source VARCHAR(64),
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, date_meas_stat)
);

CREATE TABLE meas_stat_cum_month_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    month_meas_stat  VARCHAR(7)     NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    start_mval       DECIMAL(20, 4),
    gmt_start_mval   BIGINT,
    end_mval         DECIMAL(20, 4),
    gmt_end_mval     BIGINT,
    usage_mval       DECIMAL(20, 4),
    usage_dvals      VARCHAR(4000),
    stat_data_source VARCHAR(64),
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, month_meas_stat)
);

CREATE TABLE meas_stat_cum_year_value (
    meas_point_id    BIGINT         NOT NULL,
    meas_item_code   VARCHAR(64)    NOT NULL,
    year_meas_stat   VARCHAR(4)     NOT NULL,
    meas_data_rate   DECIMAL(20, 4),
    start_yval       DECIMAL(20, 4),
    gmt_start_yval   BIGINT,
    end_yval         DECIMAL(20, 4),
    gmt_end_yval     BIGINT,
    usage_yval       DECIMAL(20, 4),
    usage_mvals      VARCHAR(4000),
    stat_data_source VARCHAR(64),
    gmt_create       BIGINT,
    gmt_modified     BIGINT,
    PRIMARY KEY (meas_point_id, meas_item_code, year_meas_stat)
);

CREATE TABLE meas_data_task_do (
    id          BIGINT       NOT NULL PRIMARY KEY,
    cron        VARCHAR(64),
    task_type   VARCHAR(64),
    task_flg    VARCHAR(64),
    org_no      VARCHAR(64),
    group_name  VARCHAR(64),
    clazz_name  VARCHAR(255),
    clear_days  VARCHAR(64)
);


-- devices and points (AccessMgmtService, DevAccessRegisterService, IotPointMeasItemCodeService)

