package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface StickerHolderNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
