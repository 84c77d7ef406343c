package com.zalretor.iot.protoparser.base.thread.handler;

/**
 * Handles the items that a ThreadPool takes from its queue.
 */
public interface IThreadEventHandler<T> {

    void handleEvent(T event) throws Exception;

    /**
     * Whether the event is handled on a pool thread rather than on the queue's worker.
     */
    boolean isNeedNewThread(T event);
}
