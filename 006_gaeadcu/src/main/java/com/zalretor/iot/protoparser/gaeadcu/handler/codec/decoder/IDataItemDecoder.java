/*
 * Contract for decoders that read an IMessage into a DataCommand, returning a boolean and possibly
 * throwing any Exception.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

/**
 * DataItemDecoder 接口
 *
 */
public interface IDataItemDecoder {

    boolean decode(final IMessage message, final DataCommand dataCommand) throws Exception;

}
