/*
 * Builds the payload for type 0x02 from the first data item's time. The payload is two header
 * bytes, the type and Constants.COT_ACTIVE, followed by the bytes ParseUtils.dateToByte yields for
 * that time. An empty list throws at get(0), and the given message is filled and returned.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.base.utils.ParseUtils;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.Date;
import java.util.List;

/**
 * 抄 表 (终端将抄收到的电表表底读数和抄表时间，上传给服务器)
 *
 */
public class X02RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, DcuMessage msg) {

        final DataItem dataItem = dataItems.get(0);

        final Date date = dataItem.getTime(); //获得抄表时间
        final byte[] dcuData = new byte[]{(byte) 0x02, Constants.COT_ACTIVE};
        final byte[] dateBytes = ParseUtils.dateToByte(date);
        //实现时间加1
        dateBytes[5] = (byte) (dateBytes[5] + (byte) 0x01);
        // By this point the sixth date byte has been raised by one in place, wrapping within a
        // byte.
        byte[] dataByte = BytesUtil.byteMerger(dcuData, dateBytes);


        msg.setData(dataByte);

        return msg;
    }

}
