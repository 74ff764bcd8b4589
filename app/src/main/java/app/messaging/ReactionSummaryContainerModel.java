package app.messaging;

/**
 * A GraphQL node with: reaction summary.
 */
public interface ReactionSummaryContainerModel extends GraphQlNodeMarker {
    ReactionSummaryInfoModel getReactionSummary();
}
