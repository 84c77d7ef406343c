/*
 * Fills a Message with a fixed downward test frame: sequence numbers and rtuId set to zero,
 * transDown true, and one DataItem with constant values.
 */
package com.zalretor.iot.protoparser.iec104.packagedata;

import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;

import java.util.ArrayList;
import java.util.List;

public class PackageData {

    public static void pacakageD2Data(Message msg){
        msg.setSendSeq(0);
        msg.setRecvSeq(0);
        msg.setRtuId(0);
        msg.setTransDown(true);
        List<DataItem> list=new ArrayList<>();
        DataItem dataItem=new DataItem();
        byte[] cot=new byte[]{0x03,0x00};
        dataItem.setCot(cot);
        dataItem.setTn("2323");
        dataItem.setCode("2D");
        dataItem.setValue("0.7900000");
        list.add(dataItem);
        // Each call builds a new one-element list, so the item contents do not depend on what msg
        // held before.
        msg.setDataItems(list);
    }

}
