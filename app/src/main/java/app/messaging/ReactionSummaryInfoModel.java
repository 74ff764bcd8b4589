package app.messaging;

/**
 * A GraphQL node with: reaction count.
 */
public interface ReactionSummaryInfoModel extends GraphQlNodeMarker {
    CountFragment getReactionCount();
}
