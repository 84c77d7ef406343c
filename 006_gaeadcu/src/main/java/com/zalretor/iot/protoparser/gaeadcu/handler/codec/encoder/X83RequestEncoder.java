/*
 * Builds the type 0x83 request from the first data item. It writes the type byte, the item's cot
 * and conftype, and its conflength as two bytes via shortToBytes and byteToByte. The item's value
 * string follows, encoded with the platform default charset. The conflength field is copied from
 * the item, not computed from the content.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 *
 * 设置小电操作模式（服务器通知从节点切换至省级节能终端的节能操作模式）
 *
 */
public class X83RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        final byte[] dcuData = new byte[]{(byte) 0x83, dataItem.getCot(), dataItem.getConftype()};
        final byte[] conflength = BytesUtil.byteToByte(BytesUtil.shortToBytes(dataItem.getConflength()));
        final byte[] content = dataItem.getValue().getBytes();
        byte[] data = BytesUtil.byte3Merger(dcuData, conflength, content);
        msg.setData(data);

        return msg;
    }

}
