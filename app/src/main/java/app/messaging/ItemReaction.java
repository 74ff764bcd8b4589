/*
 * Reaction node carrying a reaction type object, liked, muted and hidden flags, and an id.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemReaction extends GraphQlNodeMarker {
    default ExtendedFeatureFlagsModel getReactionType() { return getFlagState(); }
    default ExtendedFeatureFlagsModel getFlagState() { return null; }

    boolean isLiked();

    boolean isMuted();

    default boolean isHidden() { return isFlagActive(); }
    default boolean isFlagActive() { return false; }

    String getId();
}
