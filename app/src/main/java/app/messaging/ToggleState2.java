package app.messaging;

/**
 * Three independent booleans; nothing here stops on, pending and locked all holding.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ToggleState2 extends GraphNode {
    default boolean isOn() { return canEdit(); }
    default boolean canEdit() { return isFlagOne(); }
    default boolean isFlagOne() { return false; }
    default boolean isPending() { return canDelete(); }
    default boolean canDelete() { return isFlagTwo(); }
    default boolean isFlagTwo() { return false; }
    default boolean isLocked() { return canShare(); }
    default boolean canShare() { return isFlagThree(); }
    default boolean isFlagThree() { return false; }
}
