package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

/**
 * Inherits all decoding from XFADataItemDecoder unchanged.
 */
class XFBDataItemDecoder extends XFADataItemDecoder {

}
