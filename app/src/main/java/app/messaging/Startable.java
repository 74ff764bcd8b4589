package app.messaging;

/**
 * Declares stop and start, so no lambda can implement it.
 */
public interface Startable {
    default void stop() {
    }
    void start();
}
