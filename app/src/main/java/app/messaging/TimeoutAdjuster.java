package app.messaging;

/**
 * What its implementers give: adjust timeout.
 */
public interface TimeoutAdjuster {
    long adjustTimeout(long timeout, boolean includeControls, boolean requireInteraction);
}
