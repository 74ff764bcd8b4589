package app.messaging;

/**
 * It has a single no-argument callback, so a lambda can implement it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TypeaheadListener {
    default void onEvent() { onTriggered(); }
    default void onTriggered() { }
}
