-- Schema of the data center's service tables: tables and columns are the Do and Value classes'
-- names in snake_case.

-- measurement data (MeasDataStoreService, MeasDataService)


-- statistics and tasks (MeasStatService, MeasDataTaskService)


-- devices and points (AccessMgmtService, DevAccessRegisterService, IotPointMeasItemCodeService)

