package app.messaging;

/**
 * Abstract type with no members; subtypes carry all state.
 */
public abstract class SessionEvent extends RequestBase {
}
