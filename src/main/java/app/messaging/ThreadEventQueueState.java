package app.messaging;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ThreadEventQueueState {
    /**
     * This field is volatile, so a write to running is seen by other threads without a lock.
     */
    public volatile boolean running;
    public CoroutineScope2 scheduler;
    public ConcurrentLinkedQueue pendingEvents;
    public ServiceLocator7 loggerHolder;
    public EventQueueListener listener;
}
