package com.zalretor.iot.protoparser.base.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Channel id text -> 终端逻辑地址, for frames that carry no address of their own.
 */
public class ChannelIdRtuIdCache {

    private static final Map<String, Integer> CACHE = new ConcurrentHashMap<>();

    public static void putCache(String channelId, Integer rtuId) {
        CACHE.put(channelId, rtuId);
    }

    public static Integer getKeyCache(String channelId) {
        return CACHE.get(channelId);
    }

    public static void removeCache(String channelId) {
        CACHE.remove(channelId);
    }
}
