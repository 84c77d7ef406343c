package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 配置请求编码
 *
 */
public abstract class BaseRequestEncoder {

    /**
     * The Log.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Assembly message dcu message.
     *
     * @param dataItems the data items
     * @param cmd       the cmd
     * @param msg       the msg
     * @return the dcu message
     */
    protected abstract DcuMessage assemblyMessage(final List<DataItem> dataItems, final DataCommand cmd, final DcuMessage msg);
}
