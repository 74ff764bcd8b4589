package app.messaging;

/**
 * A GraphQL node with: image metadata node, placeholder, id, name.
 */
public interface ImageAssetLike extends GraphQlNodeMarker {
    ImageMetadataHolder getImageMetadataNode();

    boolean isPlaceholder();

    String getId();

    String getName();
}
