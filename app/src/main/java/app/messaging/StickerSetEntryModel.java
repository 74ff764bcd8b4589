package app.messaging;

/**
 * A GraphQL node with: set.
 */
public interface StickerSetEntryModel extends GraphQlNodeMarker {
    StickerSetModel getSet();
}
