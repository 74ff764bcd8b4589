package app.messaging;

/**
 * A GraphQL node with: image list holder.
 */
public interface ImageListRoot extends GraphQlNodeMarker {
    ImageListSource getImageListHolder();
}
