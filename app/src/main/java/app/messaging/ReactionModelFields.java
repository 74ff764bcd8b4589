package app.messaging;

/**
 * A GraphQL node with: reactions.
 */
public interface ReactionModelFields extends GraphQlNodeMarker {
    com.google.common.collect.ImmutableList getReactions();
}
