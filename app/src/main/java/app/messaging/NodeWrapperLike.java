package app.messaging;

/**
 * A GraphQL node with: node (an image asset holder).
 */
public interface NodeWrapperLike extends GraphQlNodeMarker {
    ImageAssetAltLike getNode();
}
