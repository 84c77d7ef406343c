/*
 * Builds the type 0x21 request from the first data item. It writes the type byte and
 * Constants.COT_ASK, then the item's channel string converted by BytesUtil.stringToByte and
 * byteToByte, then its group number as one byte. Later items in the list are not encoded, and the
 * given message is filled and returned.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 *
 * 控制及补报配置（服务器通知从节点执行遥控的时间段编号、遥控轮次标志，终端接收该命令后，遥控完成后进行主动上报）
 *
 */
public class X21RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        final byte[] dcuData = new byte[]{0x21, Constants.COT_ASK};
        final byte[] channel = BytesUtil.byteToByte(BytesUtil.stringToByte(dataItem.getChannel()));
        final byte[] goupNumber = new byte[]{dataItem.getGroupNumber()};
        byte[] data = BytesUtil.byte3Merger(dcuData, channel, goupNumber);
        msg.setData(data);

        return msg;
    }

}
