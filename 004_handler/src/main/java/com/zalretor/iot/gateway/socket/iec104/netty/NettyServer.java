/*
 * Starts the IEC 104 TCP server as soon as Spring has injected the port and channel initializer.
 * start binds with one accepting event loop and a worker pool, and each accepted connection gets
 * its pipeline from the shared initializer. stop shuts both groups down, at context shutdown or
 * after a failed bind.
 */
package com.zalretor.iot.gateway.socket.iec104.netty;

import com.zalretor.iot.gateway.socket.iec104.netty.handler.NettySocketChannelInitializer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Netty 服务端: binds the configured port with the channel initializer when the context starts.
 */
@Component("iec104NettyServer")
public class NettyServer {

    private final Logger log = LoggerFactory.getLogger(NettyServer.class);

    @Value("${iec104.port}")
    private int port;

    @Autowired
    @Qualifier("NettySocketChannelInitializer")
    private NettySocketChannelInitializer channelInitializer;

    /**
     * One thread is enough to accept connections; accepted channels are served by the worker
     * group, sized by Netty's default.
     */
    private final EventLoopGroup bossGroup = new NioEventLoopGroup(1);
    private final EventLoopGroup workerGroup = new NioEventLoopGroup();

    @PostConstruct
    public void start() throws InterruptedException {
        try {
            // sync blocks until the bind has finished and rethrows its failure, for example a port
            // in use, so a failed bind aborts context startup instead of leaving a server that
            // never listens.
            new ServerBootstrap().group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(channelInitializer)
                    .bind(port).sync();
        } catch (Exception e) {
            // The event loops' threads would keep the JVM running after a failed start.
            stop();
            throw e;
        }
        log.info("IEC 104 网关监听端口 {}", port);
    }

    /**
     * shutdownGracefully returns at once without waiting for the threads to end.
     */
    @PreDestroy
    public void stop() {
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
    }
}
