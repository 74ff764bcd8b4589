/*
 * Anything that can report a text label through getLabel.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Labeled2 {
    default String getLabel() { return getDisplayName(); }
    default String getDisplayName() { return null; }
}
