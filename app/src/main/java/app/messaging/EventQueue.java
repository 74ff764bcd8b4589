/*
 * Sets up an event queue whose dispatcher reads the same LinkedBlockingQueue as pendingEvents, and
 * resolves two providers.
 */
package app.messaging;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import redex.$StoreFenceHelper;

public final class EventQueue {
    public final Queue pendingEvents;
    public final Dispatcher dispatcher;
    public boolean started;

    public final Provider4 serviceA;

    public final Provider4 serviceB;

    public EventQueue() {
        // started is true from construction onward.
        this.started = true;
        LinkedBlockingQueue events = new LinkedBlockingQueue<>();
        this.pendingEvents = events;
        // The PoolingQueue is given the very LinkedBlockingQueue instance stored in pendingEvents,
        // not a copy.
        PoolingQueue poolingQueue = new PoolingQueue();
        poolingQueue.queue = events;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.dispatcher = poolingQueue;
        // Both providers are looked up by numeric id.
        this.serviceA = ColorSchemeProvider2.get(98315);
        this.serviceB = ProviderFactory2.get(131170);
    }
}
