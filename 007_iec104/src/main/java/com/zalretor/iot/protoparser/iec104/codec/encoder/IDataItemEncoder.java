/*
 * Contract for turning a list of data items into the data field of an outgoing message and
 * returning that message.
 */
package com.zalretor.iot.protoparser.iec104.codec.encoder;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;

import java.util.List;

public interface IDataItemEncoder {

    IMessage encode(List<DataItem> items, DataCommand cmd, Message msg);

}
