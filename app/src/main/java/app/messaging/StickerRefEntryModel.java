package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface StickerRefEntryModel extends GraphQlNodeMarker {
    StickerRefListModel getItem();
}
