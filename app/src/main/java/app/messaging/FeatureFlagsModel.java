package app.messaging;

/**
 * Node interface with two independent booleans, isEnabled and isVisible.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FeatureFlagsModel extends GraphQlNodeMarker {
    default boolean isEnabled() { return isFlagOne(); }
    default boolean isFlagOne() { return isFlagSet(); }
    default boolean isFlagSet() { return false; }
    default boolean isVisible() { return isFlagTwo(); }
    default boolean isFlagTwo() { return isFlagCleared(); }
    default boolean isFlagCleared() { return false; }
}
