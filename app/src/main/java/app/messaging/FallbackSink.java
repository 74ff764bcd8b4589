package app.messaging;

/**
 * What EventQueueForwarder implements: onTimeUpdate.
 */
public interface FallbackSink {
    void onTimeUpdate(long timestamp);
}
