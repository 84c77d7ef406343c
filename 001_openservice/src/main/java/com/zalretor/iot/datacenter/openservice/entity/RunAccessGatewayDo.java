/*
 * Holds one access gateway record as a mutable, serializable bean: organisation and product
 * identity, its upcomm settings, encryption settings, run-time addresses and parameters, software
 * and hardware versions, counters, and a set of gmt timestamps plus a version number. Values are
 * set through the no-argument constructor followed by setters, or all at once through the
 * positional constructor, and read back through the getters. No setter validates or links fields
 * to each other. equals, hashCode and toString each cover every field, so two instances are equal
 * only when every stored value matches.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

public class RunAccessGatewayDo implements Serializable {
    /**
     * Fixed serialVersionUID so serialized instances stay readable as long as the field layout
     * stays compatible; changing this value makes previously serialized copies fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1515015386023753314L;
    /**
     * Boxed Long, so it is null until set; equals treats two null ids as matching, so unsaved
     * records with identical other fields compare equal.
     */
    private Long id;
    //组织编码
    private String orgNo;
    /**
     * Not checked or derived anywhere in this class; it takes part in equals, hashCode and
     * toString like every other field.
     */
    private String productKey;
    private String clientId;
    //上行协议
    private String upcommProto;
    //协议版本
    private String upcommProtoVer;
    //设备逻辑地址
    private String upcommLogicAddr;
    //通信方式
    private int upcommType;
    //上行通信参数
    private String upcommParam;
    //是否级联模式
    private boolean cascade;
    //父网关ID
    private Long parentId;
    //是否加密消息
    private boolean encrypt;
    //加密类型
    private String encryptType;
    //加密信息
    private String encryptInfo;
    //运行状态
    private int runStatus;
    //运行参数
    private String runParam;
    //网关运行模式
    private int runMode;
    //心跳周期
    private int runHeartbeatCycle;
    //设备的本机IP
    private String runClientIp;
    //端口号
    private Integer runClientPort;
    //归属服务IP
    private String runServerIp;
    //归属服务Port
    private Integer runServerPort;
    /**
     * Plain string carried with the server address fields; no format is checked, and null is
     * allowed.
     */
    private String runServerApn;
    //当前软件版本
    private String softwareVer;
    //当前硬件版本
    private String hardwareVer;
    //关联测点数
    private int measPointCount;
    //是否在线
    private boolean online;
    //最后连接上线时间
    private long gmtConnectedAt;
    //最后心跳上报时间
    private long gmtHeartbeatUp;
    //最后消息上报时间
    private long gmtMessageUp;
    //最后测点数据上报时间
    private long gmtMeasdataUp;
    //最后告警上报时间
    private long gmtAlarmUp;
    //最后下线时间
    private long gmtOffline;
    //创建时间
    private long gmtCreate;
    //修改时间
    private long gmtModified;
    /**
     * Included in equals and hashCode, so two records identical except for version are unequal and
     * usually hash differently.
     */
    private int version;

    public Long getId() {
        return this.id;
    }

    public String getOrgNo() {
        return this.orgNo;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getUpcommProto() {
        return this.upcommProto;
    }

    public String getUpcommProtoVer() {
        return this.upcommProtoVer;
    }

    public String getUpcommLogicAddr() {
        return this.upcommLogicAddr;
    }

    public int getUpcommType() {
        return this.upcommType;
    }

    public String getUpcommParam() {
        return this.upcommParam;
    }

    public boolean isCascade() {
        return this.cascade;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public boolean isEncrypt() {
        return this.encrypt;
    }

    public String getEncryptType() {
        return this.encryptType;
    }

    public String getEncryptInfo() {
        return this.encryptInfo;
    }

    public int getRunStatus() {
        return this.runStatus;
    }

    public String getRunParam() {
        return this.runParam;
    }

    public int getRunMode() {
        return this.runMode;
    }

    public int getRunHeartbeatCycle() {
        return this.runHeartbeatCycle;
    }

    public String getRunClientIp() {
        return this.runClientIp;
    }

    public Integer getRunClientPort() {
        return this.runClientPort;
    }

    public String getRunServerIp() {
        return this.runServerIp;
    }

    public Integer getRunServerPort() {
        return this.runServerPort;
    }

    public String getRunServerApn() {
        return this.runServerApn;
    }

    public String getSoftwareVer() {
        return this.softwareVer;
    }

    public String getHardwareVer() {
        return this.hardwareVer;
    }

    public int getMeasPointCount() {
        return this.measPointCount;
    }

    public boolean isOnline() {
        return this.online;
    }

    public long getGmtConnectedAt() {
        return this.gmtConnectedAt;
    }

    public long getGmtHeartbeatUp() {
        return this.gmtHeartbeatUp;
    }

    public long getGmtMessageUp() {
        return this.gmtMessageUp;
    }

    public long getGmtMeasdataUp() {
        return this.gmtMeasdataUp;
    }

    public long getGmtAlarmUp() {
        return this.gmtAlarmUp;
    }

    public long getGmtOffline() {
        return this.gmtOffline;
    }

    public long getGmtCreate() {
        return this.gmtCreate;
    }

    public long getGmtModified() {
        return this.gmtModified;
    }

    public int getVersion() {
        return this.version;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrgNo(final String orgNo) {
        this.orgNo = orgNo;
    }

    public void setProductKey(final String productKey) {
        this.productKey = productKey;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setUpcommProto(final String upcommProto) {
        this.upcommProto = upcommProto;
    }

    public void setUpcommProtoVer(final String upcommProtoVer) {
        this.upcommProtoVer = upcommProtoVer;
    }

    public void setUpcommLogicAddr(final String upcommLogicAddr) {
        this.upcommLogicAddr = upcommLogicAddr;
    }

    public void setUpcommType(final int upcommType) {
        this.upcommType = upcommType;
    }

    public void setUpcommParam(final String upcommParam) {
        this.upcommParam = upcommParam;
    }

    /**
     * Stores the flag only; parentId is left as it is, whichever value is passed.
     */
    public void setCascade(final boolean cascade) {
        this.cascade = cascade;
    }

    /**
     * Accepts null; equals compares it null-safely, so two null parent ids match.
     */
    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setEncrypt(final boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setEncryptType(final String encryptType) {
        this.encryptType = encryptType;
    }

    public void setEncryptInfo(final String encryptInfo) {
        this.encryptInfo = encryptInfo;
    }

    public void setRunStatus(final int runStatus) {
        this.runStatus = runStatus;
    }

    public void setRunParam(final String runParam) {
        this.runParam = runParam;
    }

    public void setRunMode(final int runMode) {
        this.runMode = runMode;
    }

    public void setRunHeartbeatCycle(final int runHeartbeatCycle) {
        this.runHeartbeatCycle = runHeartbeatCycle;
    }

    public void setRunClientIp(final String runClientIp) {
        this.runClientIp = runClientIp;
    }

    /**
     * Accepts null, which the int-typed fields cannot hold; callers that unbox the getter result
     * must handle null first.
     */
    public void setRunClientPort(final Integer runClientPort) {
        this.runClientPort = runClientPort;
    }

    public void setRunServerIp(final String runServerIp) {
        this.runServerIp = runServerIp;
    }

    /**
     * Same null rule as the client port: the value is stored as given, with no range check on the
     * port number.
     */
    public void setRunServerPort(final Integer runServerPort) {
        this.runServerPort = runServerPort;
    }

    public void setRunServerApn(final String runServerApn) {
        this.runServerApn = runServerApn;
    }

    public void setSoftwareVer(final String softwareVer) {
        this.softwareVer = softwareVer;
    }

    public void setHardwareVer(final String hardwareVer) {
        this.hardwareVer = hardwareVer;
    }

    public void setMeasPointCount(final int measPointCount) {
        this.measPointCount = measPointCount;
    }

    /**
     * Only stores the flag; no gmt timestamp is touched, so callers set gmtConnectedAt or
     * gmtOffline themselves when the state changes.
     */
    public void setOnline(final boolean online) {
        this.online = online;
    }

    public void setGmtConnectedAt(final long gmtConnectedAt) {
        this.gmtConnectedAt = gmtConnectedAt;
    }

    public void setGmtHeartbeatUp(final long gmtHeartbeatUp) {
        this.gmtHeartbeatUp = gmtHeartbeatUp;
    }

    public void setGmtMessageUp(final long gmtMessageUp) {
        this.gmtMessageUp = gmtMessageUp;
    }

    public void setGmtMeasdataUp(final long gmtMeasdataUp) {
        this.gmtMeasdataUp = gmtMeasdataUp;
    }

    public void setGmtAlarmUp(final long gmtAlarmUp) {
        this.gmtAlarmUp = gmtAlarmUp;
    }

    public void setGmtOffline(final long gmtOffline) {
        this.gmtOffline = gmtOffline;
    }

    public void setGmtCreate(final long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(final long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RunAccessGatewayDo)) return false;
        final RunAccessGatewayDo other = (RunAccessGatewayDo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getUpcommType() != other.getUpcommType()) return false;
        if (this.isCascade() != other.isCascade()) return false;
        if (this.isEncrypt() != other.isEncrypt()) return false;
        if (this.getRunStatus() != other.getRunStatus()) return false;
        if (this.getRunMode() != other.getRunMode()) return false;
        if (this.getRunHeartbeatCycle() != other.getRunHeartbeatCycle()) return false;
        if (this.getMeasPointCount() != other.getMeasPointCount()) return false;
        if (this.isOnline() != other.isOnline()) return false;
        // Timestamps are compared exactly; records read at different moments differ once any gmt
        // value moves, even by one unit.
        if (this.getGmtConnectedAt() != other.getGmtConnectedAt()) return false;
        if (this.getGmtHeartbeatUp() != other.getGmtHeartbeatUp()) return false;
        if (this.getGmtMessageUp() != other.getGmtMessageUp()) return false;
        if (this.getGmtMeasdataUp() != other.getGmtMeasdataUp()) return false;
        if (this.getGmtAlarmUp() != other.getGmtAlarmUp()) return false;
        if (this.getGmtOffline() != other.getGmtOffline()) return false;
        if (this.getGmtCreate() != other.getGmtCreate()) return false;
        if (this.getGmtModified() != other.getGmtModified()) return false;
        if (this.getVersion() != other.getVersion()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: both null counts as a match, one null as a mismatch, otherwise
        // Long.equals decides. The same pattern repeats for every remaining reference field below.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$runClientPort = this.getRunClientPort();
        final Object other$runClientPort = other.getRunClientPort();
        if (this$runClientPort == null ? other$runClientPort != null : !this$runClientPort.equals(other$runClientPort))
            return false;
        final Object this$runServerPort = this.getRunServerPort();
        final Object other$runServerPort = other.getRunServerPort();
        if (this$runServerPort == null ? other$runServerPort != null : !this$runServerPort.equals(other$runServerPort))
            return false;
        final Object this$orgNo = this.getOrgNo();
        final Object other$orgNo = other.getOrgNo();
        if (this$orgNo == null ? other$orgNo != null : !this$orgNo.equals(other$orgNo)) return false;
        final Object this$productKey = this.getProductKey();
        final Object other$productKey = other.getProductKey();
        if (this$productKey == null ? other$productKey != null : !this$productKey.equals(other$productKey))
            return false;
        final Object this$clientId = this.getClientId();
        final Object other$clientId = other.getClientId();
        if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
        final Object this$upcommProto = this.getUpcommProto();
        final Object other$upcommProto = other.getUpcommProto();
        if (this$upcommProto == null ? other$upcommProto != null : !this$upcommProto.equals(other$upcommProto))
            return false;
        final Object this$upcommProtoVer = this.getUpcommProtoVer();
        final Object other$upcommProtoVer = other.getUpcommProtoVer();
        if (this$upcommProtoVer == null ? other$upcommProtoVer != null : !this$upcommProtoVer.equals(other$upcommProtoVer))
            return false;
        final Object this$upcommLogicAddr = this.getUpcommLogicAddr();
        final Object other$upcommLogicAddr = other.getUpcommLogicAddr();
        if (this$upcommLogicAddr == null ? other$upcommLogicAddr != null : !this$upcommLogicAddr.equals(other$upcommLogicAddr))
            return false;
        final Object this$upcommParam = this.getUpcommParam();
        final Object other$upcommParam = other.getUpcommParam();
        if (this$upcommParam == null ? other$upcommParam != null : !this$upcommParam.equals(other$upcommParam))
            return false;
        final Object this$encryptType = this.getEncryptType();
        final Object other$encryptType = other.getEncryptType();
        if (this$encryptType == null ? other$encryptType != null : !this$encryptType.equals(other$encryptType))
            return false;
        final Object this$encryptInfo = this.getEncryptInfo();
        final Object other$encryptInfo = other.getEncryptInfo();
        if (this$encryptInfo == null ? other$encryptInfo != null : !this$encryptInfo.equals(other$encryptInfo))
            return false;
        final Object this$runParam = this.getRunParam();
        final Object other$runParam = other.getRunParam();
        if (this$runParam == null ? other$runParam != null : !this$runParam.equals(other$runParam)) return false;
        final Object this$runClientIp = this.getRunClientIp();
        final Object other$runClientIp = other.getRunClientIp();
        if (this$runClientIp == null ? other$runClientIp != null : !this$runClientIp.equals(other$runClientIp))
            return false;
        final Object this$runServerIp = this.getRunServerIp();
        final Object other$runServerIp = other.getRunServerIp();
        if (this$runServerIp == null ? other$runServerIp != null : !this$runServerIp.equals(other$runServerIp))
            return false;
        final Object this$runServerApn = this.getRunServerApn();
        final Object other$runServerApn = other.getRunServerApn();
        if (this$runServerApn == null ? other$runServerApn != null : !this$runServerApn.equals(other$runServerApn))
            return false;
        final Object this$softwareVer = this.getSoftwareVer();
        final Object other$softwareVer = other.getSoftwareVer();
        if (this$softwareVer == null ? other$softwareVer != null : !this$softwareVer.equals(other$softwareVer))
            return false;
        final Object this$hardwareVer = this.getHardwareVer();
        final Object other$hardwareVer = other.getHardwareVer();
        if (this$hardwareVer == null ? other$hardwareVer != null : !this$hardwareVer.equals(other$hardwareVer))
            return false;
        // Reached only when every field matched; any field added to the class has to be added here
        // and in hashCode, or equal objects may hash differently.
        return true;
    }

    /**
     * A subclass that adds state should override this and equals together, returning true only for
     * its own type, so base and subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RunAccessGatewayDo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getUpcommType();
        result = result * PRIME + (this.isCascade() ? 79 : 97);
        result = result * PRIME + (this.isEncrypt() ? 79 : 97);
        result = result * PRIME + this.getRunStatus();
        result = result * PRIME + this.getRunMode();
        result = result * PRIME + this.getRunHeartbeatCycle();
        result = result * PRIME + this.getMeasPointCount();
        result = result * PRIME + (this.isOnline() ? 79 : 97);
        final long $gmtConnectedAt = this.getGmtConnectedAt();
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does. For example 4294967297 (high half 1, low half 1) gives 1 ^
        // 4294967297 = 4294967296, whose low 32 bits are 0.
        result = result * PRIME + (int) ($gmtConnectedAt >>> 32 ^ $gmtConnectedAt);
        final long $gmtHeartbeatUp = this.getGmtHeartbeatUp();
        result = result * PRIME + (int) ($gmtHeartbeatUp >>> 32 ^ $gmtHeartbeatUp);
        final long $gmtMessageUp = this.getGmtMessageUp();
        result = result * PRIME + (int) ($gmtMessageUp >>> 32 ^ $gmtMessageUp);
        final long $gmtMeasdataUp = this.getGmtMeasdataUp();
        result = result * PRIME + (int) ($gmtMeasdataUp >>> 32 ^ $gmtMeasdataUp);
        final long $gmtAlarmUp = this.getGmtAlarmUp();
        result = result * PRIME + (int) ($gmtAlarmUp >>> 32 ^ $gmtAlarmUp);
        final long $gmtOffline = this.getGmtOffline();
        result = result * PRIME + (int) ($gmtOffline >>> 32 ^ $gmtOffline);
        final long $gmtCreate = this.getGmtCreate();
        result = result * PRIME + (int) ($gmtCreate >>> 32 ^ $gmtCreate);
        final long $gmtModified = this.getGmtModified();
        result = result * PRIME + (int) ($gmtModified >>> 32 ^ $gmtModified);
        result = result * PRIME + this.getVersion();
        final Object $id = this.getId();
        // A null id adds 43, while a non-null id adds Long.hashCode, which is the same high-low
        // XOR fold used for the primitive timestamps.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $runClientPort = this.getRunClientPort();
        result = result * PRIME + ($runClientPort == null ? 43 : $runClientPort.hashCode());
        final Object $runServerPort = this.getRunServerPort();
        result = result * PRIME + ($runServerPort == null ? 43 : $runServerPort.hashCode());
        final Object $orgNo = this.getOrgNo();
        result = result * PRIME + ($orgNo == null ? 43 : $orgNo.hashCode());
        final Object $productKey = this.getProductKey();
        result = result * PRIME + ($productKey == null ? 43 : $productKey.hashCode());
        final Object $clientId = this.getClientId();
        result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
        final Object $upcommProto = this.getUpcommProto();
        result = result * PRIME + ($upcommProto == null ? 43 : $upcommProto.hashCode());
        final Object $upcommProtoVer = this.getUpcommProtoVer();
        result = result * PRIME + ($upcommProtoVer == null ? 43 : $upcommProtoVer.hashCode());
        final Object $upcommLogicAddr = this.getUpcommLogicAddr();
        result = result * PRIME + ($upcommLogicAddr == null ? 43 : $upcommLogicAddr.hashCode());
        final Object $upcommParam = this.getUpcommParam();
        result = result * PRIME + ($upcommParam == null ? 43 : $upcommParam.hashCode());
        final Object $encryptType = this.getEncryptType();
        result = result * PRIME + ($encryptType == null ? 43 : $encryptType.hashCode());
        final Object $encryptInfo = this.getEncryptInfo();
        result = result * PRIME + ($encryptInfo == null ? 43 : $encryptInfo.hashCode());
        final Object $runParam = this.getRunParam();
        result = result * PRIME + ($runParam == null ? 43 : $runParam.hashCode());
        final Object $runClientIp = this.getRunClientIp();
        result = result * PRIME + ($runClientIp == null ? 43 : $runClientIp.hashCode());
        final Object $runServerIp = this.getRunServerIp();
        result = result * PRIME + ($runServerIp == null ? 43 : $runServerIp.hashCode());
        final Object $runServerApn = this.getRunServerApn();
        result = result * PRIME + ($runServerApn == null ? 43 : $runServerApn.hashCode());
        final Object $softwareVer = this.getSoftwareVer();
        result = result * PRIME + ($softwareVer == null ? 43 : $softwareVer.hashCode());
        final Object $hardwareVer = this.getHardwareVer();
        result = result * PRIME + ($hardwareVer == null ? 43 : $hardwareVer.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, with null references printed as the text
        // null. All values appear verbatim, including encryptInfo and runParam, so any log line
        // built from this carries them too.
        return "RunAccessGatewayDo(id=" + this.getId() + ", orgNo=" + this.getOrgNo() + ", productKey=" + this.getProductKey() + ", clientId=" + this.getClientId() + ", upcommProto=" + this.getUpcommProto() + ", upcommProtoVer=" + this.getUpcommProtoVer() + ", upcommLogicAddr=" + this.getUpcommLogicAddr() + ", upcommType=" + this.getUpcommType() + ", upcommParam=" + this.getUpcommParam() + ", cascade=" + this.isCascade() + ", parentId=" + this.getParentId() + ", encrypt=" + this.isEncrypt() + ", encryptType=" + this.getEncryptType() + ", encryptInfo=" + this.getEncryptInfo() + ", runStatus=" + this.getRunStatus() + ", runParam=" + this.getRunParam() + ", runMode=" + this.getRunMode() + ", runHeartbeatCycle=" + this.getRunHeartbeatCycle() + ", runClientIp=" + this.getRunClientIp() + ", runClientPort=" + this.getRunClientPort() + ", runServerIp=" + this.getRunServerIp() + ", runServerPort=" + this.getRunServerPort() + ", runServerApn=" + this.getRunServerApn() + ", softwareVer=" + this.getSoftwareVer() + ", hardwareVer=" + this.getHardwareVer() + ", measPointCount=" + this.getMeasPointCount() + ", online=" + this.isOnline() + ", gmtConnectedAt=" + this.getGmtConnectedAt() + ", gmtHeartbeatUp=" + this.getGmtHeartbeatUp() + ", gmtMessageUp=" + this.getGmtMessageUp() + ", gmtMeasdataUp=" + this.getGmtMeasdataUp() + ", gmtAlarmUp=" + this.getGmtAlarmUp() + ", gmtOffline=" + this.getGmtOffline() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", version=" + this.getVersion() + ")";
    }

    /**
     * Leaves reference fields null and primitives at 0 or false; callers fill the record through
     * the setters afterwards.
     */
    public RunAccessGatewayDo() {
    }

    /**
     * Assigns all 36 fields strictly by position in declaration order. Several neighbouring
     * parameters share a type, such as the run-of-strings from orgNo to upcommLogicAddr or the
     * eight long timestamps, so swapping two arguments still compiles and silently stores values
     * in the wrong fields. Adding or reordering a field means updating this parameter list and
     * every caller.
     */
    public RunAccessGatewayDo(final Long id, final String orgNo, final String productKey, final String clientId, final String upcommProto, final String upcommProtoVer, final String upcommLogicAddr, final int upcommType, final String upcommParam, final boolean cascade, final Long parentId, final boolean encrypt, final String encryptType, final String encryptInfo, final int runStatus, final String runParam, final int runMode, final int runHeartbeatCycle, final String runClientIp, final Integer runClientPort, final String runServerIp, final Integer runServerPort, final String runServerApn, final String softwareVer, final String hardwareVer, final int measPointCount, final boolean online, final long gmtConnectedAt, final long gmtHeartbeatUp, final long gmtMessageUp, final long gmtMeasdataUp, final long gmtAlarmUp, final long gmtOffline, final long gmtCreate, final long gmtModified, final int version) {
        this.id = id;
        this.orgNo = orgNo;
        this.productKey = productKey;
        this.clientId = clientId;
        this.upcommProto = upcommProto;
        this.upcommProtoVer = upcommProtoVer;
        this.upcommLogicAddr = upcommLogicAddr;
        this.upcommType = upcommType;
        this.upcommParam = upcommParam;
        this.cascade = cascade;
        this.parentId = parentId;
        this.encrypt = encrypt;
        this.encryptType = encryptType;
        this.encryptInfo = encryptInfo;
        this.runStatus = runStatus;
        this.runParam = runParam;
        this.runMode = runMode;
        this.runHeartbeatCycle = runHeartbeatCycle;
        this.runClientIp = runClientIp;
        this.runClientPort = runClientPort;
        this.runServerIp = runServerIp;
        this.runServerPort = runServerPort;
        this.runServerApn = runServerApn;
        this.softwareVer = softwareVer;
        this.hardwareVer = hardwareVer;
        this.measPointCount = measPointCount;
        this.online = online;
        this.gmtConnectedAt = gmtConnectedAt;
        this.gmtHeartbeatUp = gmtHeartbeatUp;
        this.gmtMessageUp = gmtMessageUp;
        this.gmtMeasdataUp = gmtMeasdataUp;
        this.gmtAlarmUp = gmtAlarmUp;
        this.gmtOffline = gmtOffline;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
        this.version = version;
    }
}
