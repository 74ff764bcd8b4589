package app.messaging;

/**
 * Exposes an untyped value, with setters for a long timestamp, an int index and a long duration.
 */
public interface CounterHolder6 {
    Object getValue();

    void setTimestamp(long timestamp);

    void setIndex(int index);

    void setDuration(long duration);
}
