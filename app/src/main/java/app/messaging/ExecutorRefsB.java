/*
 * Groups an Executor with a QueueService, a QueueListener and a QueueHelper reference.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorRefsB {
    public Executor executor;
    public QueueService service;
    public QueueListener listener;
    public QueueHelper helper;
}
