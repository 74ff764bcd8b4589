package app.messaging;

/**
 * Single-method consumer that takes any object and returns nothing.
 */
public interface ValueSink {
    void accept(Object obj);
}
