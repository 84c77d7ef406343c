/*
 * Builds an outgoing frame from an MBus. The frame holds the lead bytes, start byte, tCode, site
 * bytes, control code and a length byte. These are followed by the data field, which MDataEncoder
 * encodes for the command's function, then a check code and the end byte.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.write;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.cjt188.v2004.codec.encoder.MDataEncoder;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.model.MBusConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MBusWriter {

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * mBus接口的协议编码器，组装大包
     */
    public byte[] encode(MBus bus) {

        byte[] lead = MBusConstants.LEADBYTE;
        byte[] head = new byte[]{MBusConstants.SFD};
        byte[] tCode = BytesUtil.stringToByte(bus.gettCode());
        byte[] site = BytesUtil.byteToByte(BytesUtil.stringToByte(bus.getSite()));
        byte[] col = BytesUtil.stringToByte(bus.getCol());
        // For any control code other than "04" or "01", the length byte stays 0.
        byte length = 0;
        if (bus.getCol().equals("04")) {
            length = MBusConstants.WRITE_LEN;
        } else if (bus.getCol().equals("01")) {
            length = MBusConstants.READ_LEN;
        }
        byte[] bef = BytesUtil.byte4Merger(head, tCode, site, col);
        byte[] before = BytesUtil.bytesAndbyte(bef, length);
        byte[] mBus_lead = BytesUtil.byteMerger(lead, before);
        MBusCommand cmd = new MBusCommand(bus.getCol(), bus.getSite());
        // The command is built from the control code and site and stored on the bus first, because
        // its function selects how MDataEncoder encodes the data.
        bus.setmBusCommand(cmd);
        String function = bus.getmBusCommand().getFunction();
        MDataEncoder encoder = new MDataEncoder();
        byte[] mBusData = encoder.encode(function, bus.getmData());
        // The check code covers the start byte through the data field; it leaves out the lead
        // bytes and the end byte.
        byte[] checkCode = BytesUtil.stringToByte(BytesUtil.getCheckCode(BytesUtil.byteMerger(before, mBusData)));
        byte[] mBus_end = BytesUtil.bytesAndbyte(checkCode, MBusConstants.END);
        return BytesUtil.byte3Merger(mBus_lead, mBusData, mBus_end);
    }


}
