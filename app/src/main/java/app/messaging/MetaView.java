package app.messaging;

/**
 * A GraphQL node with: image list, image count, has image count.
 */
public interface MetaView extends GraphQlNodeMarker {
    ImageSource getImageList();

    int getImageCount();

    boolean hasImageCount();
}
