/*
 * Contract for reading a data item from a byte array at an index and writing one back.
 */
package com.zalretor.iot.protoparser.iec104.model;

import java.util.List;

public interface IItemParser {

    int parse(byte[] buffer, int index, Object data, Long fixTime, List<?> addressSequence);
    int construct(byte[] buffer, int index, Object data, int effectiveLength);
}
