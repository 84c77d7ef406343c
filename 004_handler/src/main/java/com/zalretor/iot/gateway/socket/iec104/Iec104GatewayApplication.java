package com.zalretor.iot.gateway.socket.iec104;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * IEC 104 网关: scans only its own packages, since the DCU gateway has beans of the same names.
 */
@SpringBootApplication(scanBasePackages = {"com.zalretor.iot.gateway.base",
        "com.zalretor.iot.gateway.socket.iec104", "com.zalretor.iot.protoparser.iec104"})
public class Iec104GatewayApplication {

    public static void main(String[] args) {
        SpringApplication.run(Iec104GatewayApplication.class, args);
    }
}
