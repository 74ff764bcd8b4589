package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerFileNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
