/*
 * Gives the per-type data item decoders shared helpers: address bytes to high-byte-first hex, a
 * 7-byte time to a Date, bytes to ASCII, and one way to add a successful item to the command.
 * parseDataTime and toAsciiString take ownership of the buffer and release it even when reading
 * fails, so callers pass a buffer of their own and do not touch it afterwards. toLittleEndianHex
 * leaves the buffer and its reader index as they were.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

/**
 * 数据项解码器的基类: 子类名为 X<类型码>DataItemDecoder, 读取类型码与传送原因之后的数据。
 * 实例被缓存并在线程间共享, 不能在字段中保存单帧的状态。
 */
abstract class BaseDataItemDecoder {

    /**
     * 解析数据项并加入 dataCommand; 数据不足时抛出异常。
     */
    public abstract void decode(ByteBuf buffer, DataCommand dataCommand);

    /**
     * 低字节在前的字节转为高字节在前的十六进制文本 (如表地址), 不移动读索引。
     */
    protected String toLittleEndianHex(ByteBuf buf) {
        // Copies the readable bytes and reverses them: 56 34 12 00 00 00 becomes 000000123456.
        return HexDump.hexNoSpaceDump(BytesUtil.byteToByte(ByteBufUtil.getBytes(buf)));
    }

    /**
     * 7 字节时间: 分钟内毫秒(2, 低字节在前), 分, 时, 日, 月(1-12), 年-2000; 读后释放 buf。
     */
    protected Date parseDataTime(ByteBuf buf) {
        try {
            // The view in the configured order shares its reader index with buf, so the byte reads
            // below continue after these two bytes.
            int millis = buf.order(Constants.BYTE_ORDER).readUnsignedShort();
            Calendar calendar = Calendar.getInstance();
            // Unsets every field, so nothing of the current moment carries into the result.
            calendar.clear();
            calendar.set(Calendar.MINUTE, buf.readUnsignedByte());
            calendar.set(Calendar.HOUR_OF_DAY, buf.readUnsignedByte());
            calendar.set(Calendar.DAY_OF_MONTH, buf.readUnsignedByte());
            // Calendar months run 0 to 11, so month byte 12 becomes 11.
            calendar.set(Calendar.MONTH, buf.readUnsignedByte() - 1);
            calendar.set(Calendar.YEAR, 2000 + buf.readUnsignedByte());
            // Calendar is lenient by default: millis 30500 gives second 30 and millisecond 500,
            // while values from 60000 up roll over into the next minute instead of failing.
            calendar.set(Calendar.SECOND, millis / 1000);
            calendar.set(Calendar.MILLISECOND, millis % 1000);
            return calendar.getTime();
        } finally {
            // Also runs when a read throws for lack of bytes.
            ReferenceCountUtil.release(buf);
        }
    }

    /**
     * 字节转 ASCII 文本; 读后释放 buf。
     */
    protected String toAsciiString(ByteBuf buf) {
        try {
            return buf.toString(StandardCharsets.US_ASCII);
        } finally {
            ReferenceCountUtil.release(buf);
        }
    }

    /**
     * 加入一个解析成功的数据项, 类型码取自解码器类名, 传送原因取自 cmd。
     */
    protected DataItem setSuccessDataItem(DataCommand cmd, String value, Object reserved, String channel, Date time) {
        DataItem item = new DataItem();
        // Takes the two characters after the leading X, so X11DataItemDecoder gives code 11;
        // subclass names must follow that pattern.
        item.setCode(getClass().getSimpleName().substring(1, 3));
        item.setCot(cmd.getCot());
        item.setValue(value);
        item.setChannel(channel);
        item.setTime(time);
        cmd.addItem(item);
        return item;
    }
}
