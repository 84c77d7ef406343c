/*
 * Parses one received frame from a Netty buffer into an MBus. It skips the lead bytes, checks the
 * start byte, then reads the tCode byte, the address (reversed into the site string), the control
 * code, the length byte and the data field. The data is accepted only when the declared length
 * equals the bytes left before the check and end bytes and Check.checkBytesCol passes.
 * MDataDecoder then fills an MBusCommand, and that command's mData is copied onto the MBus.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.read;

import com.zalretor.iot.protoparser.base.utils.Check;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder.MDataDecoder;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.model.MBusConstants;

import io.netty.buffer.ByteBuf;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MBusReader {

    private final static Logger log = LoggerFactory.getLogger(MBusReader.class);

    /**
     * mBus协议的解码器
     */
    public MBus decode(ByteBuf in) {
        // Early failures return this empty MBus; a length, check or end mismatch, or a decoding
        // error, returns null.
        MBus mBus = new MBus();
        try {

            // Using <= means at least one byte must follow the lead bytes, for the start byte;
            // with exactly 4 readable bytes the method returns early.
            if (in.readableBytes() <= MBusConstants.LEADBYTE_LEN) {
                log.error("mBus解析失败>>>>>>>前导字节FE个数不足");
                return mBus;
            }
            in.skipBytes(MBusConstants.LEADBYTE_LEN);
            byte startByte = in.readByte();
            if (startByte != MBusConstants.SFD) {
                log.error("mBus解析失败>>>>>>>格式不正确");
                return mBus;
            }
            //主站地址/控制码/地址域/数据域/校验码
            mBus.settCode(HexDump.toHex(in.readByte()));//主站地址
            //读取地址域
            ByteBuf adress = null;
            try {
                adress = in.readBytes(MBusConstants.ADRESS_LEN);
                String site = "";
                // readerIndex(i) sets an absolute position in the copied address, so the bytes are
                // read last to first.
                for (int i = MBusConstants.ADRESS_LEN - 1; i >= 0; i--) {
                    site = site + HexDump.toHex(adress.readerIndex(i).readByte());
                }
                mBus.setSite(site);
            } finally {
                // readBytes allocates a new buffer; the finally block releases it even if reading
                // the address throws.
                ReferenceCountUtil.release(adress);
            }
            mBus.setCol(HexDump.toHex(in.readByte()));//控制码
            //数据域
            int length = in.readUnsignedByte();
            mBus.setLength(length);
            byte[] mData = new byte[length];
            // This is measured before the data is read. For example, length 3 with 5 bytes left
            // gives 3, which matches; any extra trailing byte makes them differ, and the frame is
            // rejected.
            int dataLength = in.readableBytes() - MBusConstants.END_LEN;//去掉校验和结束码
            // If fewer than length bytes remain, this throws, and the catch below returns null.
            in.readBytes(mData);
            if (dataLength == length && Check.checkBytesCol(mData, mBus.getCol())) {

                mBus.setMdata(mData);
                MBusCommand cmd = new MBusCommand(mBus.getCol(), mBus.getSite());
                MDataDecoder mDataDecoder = new MDataDecoder();
                mDataDecoder.decode(mBus, cmd);
                mBus.setmData(cmd.getmData());
                // The check code is only stored here; it is not compared with a computed sum.
                mBus.setCheckCode(HexDump.toHex(in.readByte()));//校验码
                if (in.readByte() == MBusConstants.END) {
                    log.info("mBus解析成功 >>>>>>>");
                } else {
                    // A wrong end byte discards the data that has already been decoded.
                    mBus = null;
                }
            } else {
                log.error("数据格式异常>>>>>>>");
                mBus = null;
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            mBus = null;
        }
        return mBus;
    }
}
