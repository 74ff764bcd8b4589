/*
 * Argument-free provider returning a ThreadMediaSource held or built by the implementation.
 */
package app.messaging;

public interface ThreadHeaderHolder {
    ThreadMediaSource provide();
}
