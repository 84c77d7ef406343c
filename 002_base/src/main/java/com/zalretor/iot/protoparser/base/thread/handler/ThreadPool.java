/*
 * Feeds items from one unbounded queue to a single daemon worker, which runs each item on itself
 * or on a cached pool. init must run before start. A subclass must set threadEventHandler before
 * items arrive. Items run on the worker are handled in order, while pooled ones may overlap and
 * finish out of order.
 */
package com.zalretor.iot.protoparser.base.thread.handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 队列 + 工作线程: offer queues an item, the worker hands each one to threadEventHandler, on a pool
 * thread where isNeedNewThread says so.
 */
public class ThreadPool<T> {

    private final Logger logger = LoggerFactory.getLogger(ThreadPool.class);

    protected IThreadEventHandler<T> threadEventHandler;

    /**
     * The queue is unbounded, so offer never blocks or rejects an item, even before start.
     */
    private final BlockingQueue<T> queue = new LinkedBlockingQueue<>();
    private ExecutorService executor;
    private Thread worker;

    public void init() {
        executor = Executors.newCachedThreadPool();
        worker = new Thread(this::work, getClass().getSimpleName() + "-worker");
        // As a daemon thread the worker does not keep the JVM alive at shutdown.
        worker.setDaemon(true);
    }

    public boolean start() {
        worker.start();
        return true;
    }

    public void offer(T item) {
        queue.offer(item);
    }

    private void work() {
        while (!Thread.currentThread().isInterrupted()) {
            final T item;
            try {
                // take blocks until an item arrives; an interrupt while waiting ends the worker.
                item = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            // isNeedNewThread runs on the worker outside handle's try, so only handleEvent's
            // exceptions are caught.
            if (threadEventHandler.isNeedNewThread(item)) {
                executor.execute(() -> handle(item));
            } else {
                handle(item);
            }
        }
    }

    private void handle(T item) {
        try {
            threadEventHandler.handleEvent(item);
        } catch (Exception e) {
            // A failed item is logged with its toString and the exception, and the worker moves on
            // to the next item.
            logger.error("处理事件失败: " + item, e);
        }
    }
}
