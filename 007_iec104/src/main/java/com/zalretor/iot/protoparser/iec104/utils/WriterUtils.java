/*
 * Prefixes a payload with a one-byte direction flag and the rtuId bytes, joined by
 * BytesUtil.byte3Merger.
 */
package com.zalretor.iot.protoparser.iec104.utils;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.base.utils.HexDump;

public class WriterUtils {

    public static byte[] getBytes(Boolean transDown,int rtuId,byte[] datas){
        byte[] transDownByte=new byte[1];
        // false gives 0x01 and true gives 0x00; a null Boolean throws NullPointerException when
        // unboxed.
        if(transDown==false){
            transDownByte[0]=0x01;
        }else{
            transDownByte[0]=0x00;
        }

        byte[] rtuBytes = BytesUtil.intToBytes(rtuId);



        //将数据合并成一个bytes
        return BytesUtil.byte3Merger(transDownByte,rtuBytes,datas);

    }

    public static void main(String[] args) {
        byte[] aa = BytesUtil.intToBytes(601);
        for (byte b:aa) {
            System.out.println(b);
        }

        // Holds 601 (0x0259) as four big-endian bytes, to compare with the intToBytes output
        // printed above.
        byte[] c = new byte[]{0x00,0x00,0x02,0x59};
        System.out.println(HexDump.hexNoSpaceDump(c));

    }

}
