/*
 * Argument-free enable and disable switches, both returning nothing to the caller.
 */
package app.messaging;

public interface LoggerLifecycle {
    void disable();

    void enable();
}
