/*
 * Builds the fixed two-byte payload for type 0x09 with Constants.COT_ASK and stores it on the
 * given message, which is returned. An empty item list throws IndexOutOfBoundsException at get(0).
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 * 轮抄配置
 *
 */
public class X09RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        byte[] data = new byte[]{0x09, Constants.COT_ASK};
        msg.setData(data);
        return msg;
    }

}
