/*
 * Text plus a boolean, and CountHolder reaches one through getFlagData.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StringFlagHolder extends GraphNode {
    String getText();
    default boolean isFlagged() { return isEnabled(); }
    default boolean isEnabled() { return false; }
}
