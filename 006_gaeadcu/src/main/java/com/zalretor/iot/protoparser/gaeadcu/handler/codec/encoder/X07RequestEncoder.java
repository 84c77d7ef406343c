/*
 * Builds the fixed two-byte payload for type 0x07 with Constants.COT_ACTIVE. The data items and
 * the command play no part, and the given message is updated and returned.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 * 同步时间
 *
 */
public class X07RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(List<DataItem> dataItems, DataCommand cmd, DcuMessage msg) {
        byte[] data = new byte[] {0x07, Constants.COT_ACTIVE};
        msg.setData(data);
        return msg;
    }

}
