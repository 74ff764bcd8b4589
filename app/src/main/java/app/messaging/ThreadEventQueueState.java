/*
 * Mutable state for an event queue; running is volatile so a write on one thread is seen by
 * others.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ThreadEventQueueState {
    public volatile boolean running;
    public CoroutineScope scheduler;
    public ConcurrentLinkedQueue pendingEvents;
    public ServiceLocator7 loggerHolder;
    public EventQueueListener listener;
}
