package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: sticker items, sticker pack.
 */
public interface StickerPackListInfo extends GraphQlNodeMarker {
    ImmutableList getStickerItems();

    StickerPackHolder getStickerPack();
}
