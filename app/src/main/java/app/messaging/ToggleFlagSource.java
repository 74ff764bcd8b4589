/*
 * Two no-argument boolean queries, checkHidden and checkVisibleState.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ToggleFlagSource {
    default boolean checkHidden() { return isToggleOn(); }
    default boolean isToggleOn() { return false; }

    default boolean checkVisibleState() { return isToggleLocked(); }
    default boolean isToggleLocked() { return false; }
}
