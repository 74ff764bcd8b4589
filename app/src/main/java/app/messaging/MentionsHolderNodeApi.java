package app.messaging;

/**
 * A GraphQL node with: mentions.
 */
public interface MentionsHolderNodeApi extends GraphQlNodeMarker {
    app.messaging.MentionRangeListNodeApi getMentions();
}
