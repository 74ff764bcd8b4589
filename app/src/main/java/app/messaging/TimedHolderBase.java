package app.messaging;

/**
 * Holder that exposes a TimedBase through getTimedBase.
 */
public interface TimedHolderBase extends GraphQlNodeMarker {
    TimedBase getTimedBase();
    default TimedBase getMedia() { return null; }
}
