package app.messaging;

/**
 * Node interface with two booleans, isEnabled and isDisabled, which are declared separately.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ExtendedFeatureFlagsModel extends GraphQlNodeMarker {
    default boolean isEnabled() { return isExtendedFlagOne(); }
    default boolean isExtendedFlagOne() { return isFlagOn(); }
    default boolean isFlagOn() { return false; }
    default boolean isDisabled() { return isExtendedFlagTwo(); }
    default boolean isExtendedFlagTwo() { return isFlagOff(); }
    default boolean isFlagOff() { return false; }
}
