/*
 * Builds the type 0x85 query. The header is the type byte, Constants.COT_ASK and the first item's
 * paramNum, followed by each item's param as four bytes in list order. The count byte is copied
 * from the first item, not taken from the list size.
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
 * 查询带压力数据的流量参数（服务器向终端发送查询1路或多路压力数据命令，节点编号为0，则抄读全部的从节点数据； 从节点编号非0，则只抄读对应的从节点数据）
 *
 */
public class X85RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        final byte[] dcuData = new byte[]{(byte) 0x85, Constants.COT_ASK, dataItem.getParamNum()};
        byte[] paramList = new byte[0];
        for (int i = 0; i < dataItems.size(); i++) {
            //每个参数 4字节
            final byte[] param = BytesUtil.byteToByte(BytesUtil.intTotn4Bytes(dataItems.get(i).getParam()));
            // Items are appended in list order, so three items give a payload of 3 + 3 × 4 = 15
            // bytes.
            paramList = BytesUtil.byteMerger(paramList, param);
        }
        byte[] data = BytesUtil.byteMerger(dcuData, paramList);
        msg.setData(data);

        return msg;
    }

}
