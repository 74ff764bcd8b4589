/*
 * Argument-free, result-free action, so all inputs must be captured by the implementation.
 */
package app.messaging;

public interface Action3 {
    void run();
}
