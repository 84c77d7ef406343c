/*
 * Builds the three-byte type 0x84 query: the type byte followed by the cot and conftype of the
 * first data item, stored on and returned with the given message.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 *
 * 查询小电操作模式(服务器查询DCU的节能操作模式)
 *
 */
public class X84RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        byte[] data = new byte[]{(byte) 0x84, dataItem.getCot(), dataItem.getConftype()};
        msg.setData(data);

        return msg;
    }

}
