package com.zalretor.iot.protoparser.iec104.model.asdu;

import java.util.Arrays;

/**
 * 信息对象: code is the type identification as two upper-case hex digits, tn the information object
 * address in decimal, cot the two cause bytes, value the element as text.
 */
public class DataItem {

    private String code;
    private String tn;
    private String value;
    private byte[] cot;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public byte[] getCot() {
        return cot;
    }

    public void setCot(byte[] cot) {
        this.cot = cot;
    }

    @Override
    public String toString() {
        return "DataItem{" +
                "code='" + code + '\'' +
                ", tn='" + tn + '\'' +
                ", value='" + value + '\'' +
                ", cot=" + Arrays.toString(cot) +
                '}';
    }
}
