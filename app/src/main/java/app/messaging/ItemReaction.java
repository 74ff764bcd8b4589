/*
 * Reaction node carrying a reaction type object, liked, muted and hidden flags, and an id.
 */
package app.messaging;

public interface ItemReaction extends GraphQlNodeMarker {
    ExtendedFeatureFlagsModel getReactionType();

    boolean isLiked();

    boolean isMuted();

    boolean isHidden();

    String getId();
}
