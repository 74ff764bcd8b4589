package app.messaging;

/**
 * A GraphQL node with: reaction item (the container of its reaction summary).
 */
public interface ReactionSummaryLegacyModel extends GraphQlNodeMarker {
    ReactionSummaryContainerModel getReactionItem();
}
