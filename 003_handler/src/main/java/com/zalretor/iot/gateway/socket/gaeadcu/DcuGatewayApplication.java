/*
 * Boots the DCU gateway as a Spring Boot application. The scan list pulls in the shared gateway
 * base, this gateway's socket package, and the gaeadcu and cjt188 parser packages, so their beans
 * are created.
 */
package com.zalretor.iot.gateway.socket.gaeadcu;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * GAEA DCU 网关启动类
 */
@SpringBootApplication(scanBasePackages = {"com.zalretor.iot.gateway.base", "com.zalretor.iot.gateway.socket.gaeadcu",
        "com.zalretor.iot.protoparser.gaeadcu", "com.zalretor.iot.protoparser.cjt188"})
public class DcuGatewayApplication {

    public static void main(String[] args) {
        SpringApplication.run(DcuGatewayApplication.class, args);
    }
}
