/*
 * Builds the type 0x86 query. The header is the type byte, Constants.COT_ASK and the first item's
 * paramNum. Then, for each item in list order, it writes the param as four bytes followed by the
 * paramShort as two. paramNum is copied from the first item, not counted from the list.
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
 * 查询带电量数据的流量参数（服务器向终端发送查询1路或多路电量数据命令）
 *
 */
public class X86RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        final byte[] dcuData = new byte[]{(byte) 0x86, Constants.COT_ASK, dataItem.getParamNum()};
        byte[] paramList = new byte[0];
        for (int i = 0; i < dataItems.size(); i++) {
            //参数 4字节，值 2字节
            final byte[] param = BytesUtil.byteToByte(BytesUtil.intTotn4Bytes(dataItems.get(i).getParam()));
            final byte[] value = BytesUtil.byteToByte(BytesUtil.shortToBytes(dataItems.get(i).getParamShort()));
            // Each item adds six bytes, so two items give 3 + 2 × 6 = 15 bytes.
            paramList = BytesUtil.byte3Merger(paramList, param, value);
        }
        byte[] data = BytesUtil.byteMerger(dcuData, paramList);
        msg.setData(data);

        return msg;
    }

}
