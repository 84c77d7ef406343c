/*
 * Reuses X80DataItemDecoder unchanged, adding no behaviour of its own.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

class X81DataItemDecoder extends X80DataItemDecoder {

}
