/*
 * Builds a downlink DcuMessage from a DataCommand. The first item's type code picks an encoder
 * class by reflection. The header takes the downlink function code, sequence and address from the
 * command, and the chosen encoder fills the data from all the items.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

/**
 * 下行请求编码入口: 按第一个数据项的类型码选用本包的 X<类型码>RequestEncoder, 组装下发给 DCU 的报文。
 */
public class RequestEncoder {

    public DcuMessage encode(DataCommand cmd) {
        // An empty item list throws IndexOutOfBoundsException here.
        String code = cmd.getItems().get(0).getCode();
        String className = getClass().getPackage().getName() + ".X" + code + "RequestEncoder";
        BaseRequestEncoder encoder;
        try {
            // A new encoder instance is made on every call; nothing is cached.
            encoder = (BaseRequestEncoder) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no request encoder for type " + code, e);
        }
        DcuMessage msg = new DcuMessage();
        msg.setFunction(Constants.FUNCTION_CODE_DATADOWN);
        msg.setRtuId(cmd.getRtuId());
        msg.setSeq(cmd.getSeq());
        msg.setTransDown(true);
        return encoder.assemblyMessage(cmd.getItems(), cmd, msg);
    }
}
