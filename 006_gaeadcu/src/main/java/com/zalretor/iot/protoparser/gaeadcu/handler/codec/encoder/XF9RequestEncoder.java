/*
 * Builds a forward command. The six-byte header holds Constants.TYPE_FORWARD_COMMAND, the
 * command's cot, then the first item's port name, baud rate, parity and stop bits. The frame to
 * forward follows the header. Only the first item is used, and the given message is filled and
 * returned.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.cjt188.v2004.write.MBusWriter;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

/**
 *
 * 转发未知通信口数据至服务器（每条新接入RS485设备上报时使用）
 *
 */
public class XF9RequestEncoder extends BaseRequestEncoder {


    @Override
    protected DcuMessage assemblyMessage(List<DataItem> dataItems, DataCommand cmd, DcuMessage msg) {
        final DataItem dataItem = dataItems.get(0);
        final byte[] dcuData = new byte[]{Constants.TYPE_FORWARD_COMMAND, cmd.getCot(),
                dataItem.getPortName(), dataItem.getBaudRate(), dataItem.getParity(), dataItem.getStopBites()};
        final byte[] message;
        // With no value string, MBusWriter encodes the frame from the item's mBus; otherwise the
        // value is read as hex text and converted to bytes.
        if(dataItem.getValue()==null) {
            final MBusWriter mBusWriter = new MBusWriter();
            message = mBusWriter.encode(dataItem.getmBus());
        }else{
            message = BytesUtil.checkAndHexStringTobytes(dataItem.getValue());
        }
        final byte[] data = BytesUtil.byteMerger(dcuData, message);
        msg.setData(data);

        return msg;
    }

}
