/*
 * Builds the data field of an outgoing I-frame from a list of data items and stores it in the
 * given Message. Each item adds its code bytes and then a body chosen by the code string. The body
 * is a marker from dataMarker, three address bytes, and a value whose encoding depends on the
 * code. Bodies are appended in list order, and the same Message is then flagged as an I-frame sent
 * down and returned.
 */
package com.zalretor.iot.protoparser.iec104.codec.encoder;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.iec104.constant.Constants;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;
import com.zalretor.iot.protoparser.iec104.utils.DateCoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataItemEncoder implements IDataItemEncoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public IMessage encode(List<DataItem> items, DataCommand cmd, Message msg) {
        byte[] data = new byte[0];
        for (int i = 0; i < items.size(); i++) {
            DataItem dataItem = items.get(i);
            String typeHex = dataItem.getCode();

            byte[] code = BytesUtil.stringToByte(typeHex);
            byte[] value = new byte[0];
            byte[] sigleValue = new byte[0];
            // Codes are compared as exact strings. A code outside the six listed, including a
            // lower-case spelling such as "2d", leaves sigleValue empty, so only the code bytes
            // are added for that item.
            if (typeHex.equals("32")) {
                byte[] dataMarker = dataMarker(msg,dataItem);
                byte[] tn = BytesUtil.intTotn3Bytes(dataItem.getTn());
                // The item value is parsed as a float, so a non-numeric string throws
                // NumberFormatException and nothing is returned; a single 0x00 byte follows the
                // value.
                value = BytesUtil.float2byte(Float.valueOf(dataItem.getValue()));
                byte[] q = {0x00};
                sigleValue = BytesUtil.byte4Merger(dataMarker, tn, value, q);
            } else if (typeHex.equals("2D")) {//单点遥控
                byte[] dataMarker = dataMarker(msg,dataItem);
                byte[] tn = BytesUtil.intTotn3Bytes(dataItem.getTn());
                byte[] sco = BytesUtil.stringToByte(dataItem.getValue());
                sigleValue = BytesUtil.byte3Merger(dataMarker, tn, sco);
            } else if (typeHex.equals("2E")) {//双点遥控
                byte[] dataMarker = dataMarker(msg,dataItem);
                byte[] tn = BytesUtil.intTotn3Bytes(dataItem.getTn());
                byte[] dco = BytesUtil.stringToByte(dataItem.getValue());
                sigleValue = BytesUtil.byte3Merger(dataMarker, tn, dco);
            } else if (typeHex.equals("70")) {
                byte[] dataMarker = dataMarker(msg,dataItem);
                byte[] tn = BytesUtil.intTotn3Bytes(dataItem.getTn());
                value = BytesUtil.float2byte(Float.valueOf(dataItem.getValue()));
                byte[] q = {0x00};
                sigleValue = BytesUtil.byte4Merger(dataMarker, tn, value, q);
            } else if (typeHex.equals("6A")) {
                byte[] dataMarker = dataMarker(msg,dataItem);
                // This code sends three zero address bytes instead of the item's tn, and its value
                // is time text converted by DateCoder.getCP16Time2a.
                byte[] tn = {0x00,0x00,0x00};
                value = DateCoder.getCP16Time2a(dataItem.getValue());
                sigleValue = BytesUtil.byte3Merger(dataMarker, tn, value);
            } else if (typeHex.equals("7A")) {
                byte[] dataMarker = dataMarker(msg,dataItem);
                byte[] tn = BytesUtil.intTotn3Bytes(dataItem.getTn());
                // The value is a hex string with '#' between its bytes, turned into raw bytes by
                // hexStringTobytes and followed by one 0x00 byte.
                value = BytesUtil.hexStringTobytes(dataItem.getValue(), "#");
                byte[] q = {0x00};
                sigleValue = BytesUtil.byte4Merger(dataMarker, tn, value, q);
            }
            // Each item is appended as code, then body. For example, code "2D" with value "01"
            // adds the code bytes, the marker, three address bytes and then the bytes parsed from
            // "01".
            data = BytesUtil.byte3Merger(data, code, sigleValue);
        }
        msg.setFunction(Constants.FUNCTION_CODE_I);
        msg.setData(data);
        msg.setTransDown(true);
        return msg;
    }

    /**
     * Marker is qualifier byte 0x01, then the item's cot bytes, then the RTU id narrowed to a
     * short, low byte first. Ids above 65535 lose their upper bits.
     */
    private static byte[] dataMarker(Message msg, DataItem dataItem){
        byte[] determiner = {0x01};
        byte[] cot = dataItem.getCot();
        byte []rtuId = BytesUtil.byteToByte(BytesUtil.shortToBytes((short) msg.getRtuId()));
        return BytesUtil.byte3Merger(determiner, cot,rtuId);
    }
}
