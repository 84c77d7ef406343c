/*
 * Reuses X20DataItemDecoder unchanged, adding no behaviour of its own.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

class X21DataItemDecoder extends X20DataItemDecoder {

}
