/*
 * Decodes a four-byte serial-port header followed by a CJT188 reply frame into a single DataItem.
 * Its channel is the frame's meter site, and it carries the port settings and the parsed MBus.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.read.MBusReader;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import io.netty.buffer.ByteBuf;

/**
 * 布局: 端口号(1), 波特率(1), 校验位(1), 停止位(1), 其余为 CJT188 应答帧 (交给 MBusReader)。
 */
class XF9DataItemDecoder extends BaseDataItemDecoder {

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final byte portName = buffer.readByte();
        final byte baudRate = buffer.readByte();
        final byte parity = buffer.readByte();
        final byte stopBites = buffer.readByte();
        // MBusReader gets the buffer positioned just after the four header bytes.
        final MBus mBus = new MBusReader().decode(buffer);
        if (mBus == null || mBus.getSite() == null) {
            // Thrown rather than returned: DataItemDecoder catches it and reports false, as
            // happens for a cut-off frame in the tests.
            throw new IllegalArgumentException("CJT188 应答帧解析失败");
        }
        // 数据项的通道为表地址
        final DataItem item = this.setSuccessDataItem(dataCommand, null, null, mBus.getSite(), null);
        item.setPortName(portName);
        item.setBaudRate(baudRate);
        item.setParity(parity);
        item.setStopBites(stopBites);
        item.setmBus(mBus);
        dataCommand.setStatus(Constants.STATUS_SUCCESS);
    }

}
