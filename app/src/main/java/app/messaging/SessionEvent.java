package app.messaging;

/**
 * Marker type with no members; subtypes carry all state.
 */
public interface SessionEvent {
}
