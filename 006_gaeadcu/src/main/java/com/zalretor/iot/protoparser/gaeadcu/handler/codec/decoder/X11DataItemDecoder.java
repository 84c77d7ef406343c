package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

/**
 * 不带时间的表数据: inherits the X04DataItemDecoder layout unchanged (count, then per meter the
 * address and a 4-byte float).
 */
class X11DataItemDecoder extends X04DataItemDecoder {

}
