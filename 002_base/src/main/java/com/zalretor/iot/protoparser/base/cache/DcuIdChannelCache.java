/*
 * Keeps a static map from a terminal's logical address to its channel. A later putCache for the
 * same address replaces the earlier channel, and getKeyCache returns null for an unknown address.
 */
package com.zalretor.iot.protoparser.base.cache;

import io.netty.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 终端逻辑地址 -> Channel, so downlink messages find the terminal's connection.
 */
public class DcuIdChannelCache {

    private static final Map<Integer, Channel> CACHE = new ConcurrentHashMap<>();

    public static void putCache(int rtuId, Channel channel) {
        CACHE.put(rtuId, channel);
    }

    public static Channel getKeyCache(int rtuId) {
        return CACHE.get(rtuId);
    }
}
