package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerXmaNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
