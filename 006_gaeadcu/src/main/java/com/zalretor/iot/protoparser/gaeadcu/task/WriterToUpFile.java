/*
 * Appends each record handed to handle to the file named by gaeadcu.recordFile, as one line of hex
 * digits, opening and closing the file on every call.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

import com.zalretor.iot.protoparser.base.utils.HexDump;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 报文记录: 每条记录 (WriterUtil 组装的 标识, 逻辑地址, 报文) 以十六进制追加为记录文件的一行。
 */
@Component
public class WriterToUpFile implements IWriterToFile {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Value("${gaeadcu.recordFile}")
    private String recordFile;

    @Override
    public synchronized void handle(byte[] msg) {
        String line = HexDump.hexNoSpaceDump(msg) + System.lineSeparator();
        try {
            // CREATE makes a missing file but not missing folders. Any IOException is logged and
            // that record is lost; the caller never sees the failure.
            Files.write(Paths.get(recordFile), line.getBytes(StandardCharsets.US_ASCII),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            log.error("报文记录写入失败: " + recordFile, e);
        }
    }
}
