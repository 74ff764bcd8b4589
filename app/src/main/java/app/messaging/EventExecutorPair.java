/*
 * Immutable pairing of an EventContext with an EventExecutor, both set by the constructor.
 */
package app.messaging;

public final class EventExecutorPair {
    public final EventExecutor executor;
    public final EventContext eventContext;

    public EventExecutorPair(EventContext eventContext, EventExecutor executor) {
        this.executor = executor;
        this.eventContext = eventContext;
    }
}
