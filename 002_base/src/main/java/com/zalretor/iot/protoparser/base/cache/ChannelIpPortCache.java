/*
 * Keeps a static, process-wide map from each Netty channel to the remote "ip:port" text.
 * ConcurrentHashMap lets several I/O threads put and remove at once, and an entry stays until
 * removeCache.
 */
package com.zalretor.iot.protoparser.base.cache;

import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Channel -> "ip:port" of the connected terminal.
 */
public class ChannelIpPortCache {

    private static final Map<Channel, String> CACHE = new ConcurrentHashMap<>();

    public static void putCache(Channel channel, String ipAndPort) {
        CACHE.put(channel, ipAndPort);
    }

    public static void removeCache(Channel channel) {
        CACHE.remove(channel);
    }
}
