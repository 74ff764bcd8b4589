package app.messaging;

/**
 * A GraphQL node with: mentions.
 */
public interface StickerVideoNodeApi extends GraphQlNodeMarker {
    app.messaging.MentionRangeListNodeApi getMentions();
}
