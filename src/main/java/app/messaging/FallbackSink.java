/*
 * A view that EventQueueForwarder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FallbackSink {
    void onTimeUpdate(long timestamp);
}
