/*
 * Holds a terminal's organization, numbering, communication protocol and address, encryption
 * settings, manufacturer and model codes, plus operator and pathway, as a request paired with
 * GmDevTermModifyResponse; Lombok supplies accessors, equality, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.GmDevTermModifyResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermModifyRequest implements BaseRequest<GmDevTermModifyResponse>{

    private static final long serialVersionUID = -9124876232087635871L;

    /**
     * The all-args constructor takes these fields in declaration order, so reordering or inserting
     * fields changes its parameter list for every caller.
     */
    private Long  accessGatewayId;
    private String orgNo;
    private String devTermNo;
    private String devTermName;
    private String devTermCommProto;
    private String devTermCommProtoVer;
    private Integer devTermCommMode;
    private String devTermCommAddr;
    private String devTermCommParam;
    private Boolean encrypt;
    private String encryptType;
    private String encryptInfo;
    private String mfrCode;
    private String modelCode;
    private String productKey;
    private String operator;
    private String pathway;

    @Override
    public Class<GmDevTermModifyResponse> getResponseClass() {
        return GmDevTermModifyResponse.class;
    }
}
