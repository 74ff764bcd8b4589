package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerItemNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
