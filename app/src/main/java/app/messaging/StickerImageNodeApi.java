package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerImageNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
