package app.messaging;

/**
 * A GraphQL node with: mentions.
 */
public interface MentionsContainerNodeApi extends GraphQlNodeMarker {
    app.messaging.MentionRangeListNodeApi getMentions();
}
