package app.messaging;

/**
 * A GraphQL node with: image list.
 */
public interface ImageListSource extends GraphQlNodeMarker {
    ImageList6 getImageList();
}
