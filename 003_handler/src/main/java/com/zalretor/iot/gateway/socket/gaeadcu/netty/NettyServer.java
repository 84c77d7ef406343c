/*
 * Binds a Netty TCP server to gaeadcu.port once the bean is built. One boss thread accepts
 * connections and the worker group handles their I/O. Each accepted channel is set up by the
 * initializer bean named NettySocketChannelInitializer. Both groups are shut down when the context
 * closes.
 */
package com.zalretor.iot.gateway.socket.gaeadcu.netty;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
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
 * DCU 接入服务: 在 gaeadcu.port 上监听, 每个连接由 NettySocketChannelInitializer 装配。
 */
@Component
public class NettyServer {
    private final Logger logger = LoggerFactory.getLogger(NettyServer.class);

    @Value("${gaeadcu.port}")
    private int port;

    @Autowired
    @Qualifier("NettySocketChannelInitializer")
    private ChannelInitializer<SocketChannel> channelInitializer;

    /**
     * The boss group has one thread, which is enough for a single listening socket. The worker
     * group takes Netty's default thread count.
     */
    private final EventLoopGroup bossGroup = new NioEventLoopGroup(1);
    private final EventLoopGroup workerGroup = new NioEventLoopGroup();

    @PostConstruct
    public void start() throws InterruptedException {
        // sync blocks until the bind completes and rethrows a bind failure, such as a port already
        // in use, so the context fails to start.
        new ServerBootstrap()
                .group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(channelInitializer)
                .bind(port).sync();
        logger.info("DCU 网关监听端口 " + port);
    }

    @PreDestroy
    public void stop() {
        // shutdownGracefully returns at once; stop does not wait for the groups to finish.
        bossGroup.shutdownGracefully();
        workerGroup.shutdownGracefully();
    }
}
