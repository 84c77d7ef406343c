/*
 * Appends each byte array given to handle as one hex line to the file named by the
 * iec104.record-file property, creating the file when it is absent. handle is synchronized, so
 * calls on this component write whole lines one after another. An IOException is logged with the
 * path and not rethrown, so a failed write never reaches the caller.
 */
package com.zalretor.iot.protoparser.iec104.task;

import com.zalretor.iot.protoparser.base.utils.HexDump;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 报文记录: appends each record (as WriterUtils builds it) to the record file, one line in hex.
 */
@Component
public class WriterToFile implements IWriterToFile {

    private final Logger log = LoggerFactory.getLogger(WriterToFile.class);

    @Value("${iec104.record-file}")
    private String recordFile;

    @Override
    public synchronized void handle(byte[] data) {
        String line = HexDump.hexNoSpaceDump(data) + System.lineSeparator();
        try {
            Path path = Paths.get(recordFile);
            Files.write(path, line.getBytes(StandardCharsets.US_ASCII),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            log.error("写入报文记录失败: " + recordFile, e);
        }
    }
}
