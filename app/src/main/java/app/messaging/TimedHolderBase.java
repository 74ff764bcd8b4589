package app.messaging;

/**
 * Holder that exposes a TimedBase through getTimedBase.
 */
public interface TimedHolderBase extends GraphQlNodeMarker {
    default TimedBase getTimedBase() {
        return getRecord();
    }

    default TimedBase getRecord() {
        return null;
    }
    default TimedBase getMedia() { return null; }
}
