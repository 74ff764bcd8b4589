/*
 * Paired start and stop methods, both argument-free and returning nothing.
 */
package app.messaging;

public interface StartStop {
    void start();

    void stop();
}
