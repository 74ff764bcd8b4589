/*
 * Forwards each time update to the event queue of the wrapped logger. If that queue is not yet
 * set, Preconditions2.fail is called and the exception from ExceptionFactory is thrown instead.
 */
package app.messaging;

public final class EventQueueForwarder implements FallbackSink {
    public final FalcoEventLogger holder;
    @Override
    public void onTimeUpdate(long timestamp) {
        EventQueue2 eventQueue = this.holder.eventQueue;
        if (eventQueue == null) {
            Preconditions2.fail("eventQueue");
            throw ExceptionFactory.createAndThrow();
        }
        eventQueue.updateTimestamp(timestamp);
    }

    public EventQueueForwarder(FalcoEventLogger logger) {
        this.holder = logger;
    }
}
