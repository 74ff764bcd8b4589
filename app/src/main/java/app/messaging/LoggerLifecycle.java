/*
 * Argument-free enable and disable switches, both returning nothing to the caller.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LoggerLifecycle {
    void disable();
    default void stop() { onStop(); }
    default void onStop() { }

    void enable();
    default void start() { onStart(); }
    default void onStart() { }
}
