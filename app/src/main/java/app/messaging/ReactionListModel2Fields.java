package app.messaging;

/**
 * A GraphQL node with: reaction list.
 */
public interface ReactionListModel2Fields extends GraphQlNodeMarker {
    com.google.common.collect.ImmutableList getReactionList();
}
