/*
 * Outer link to an ImageProvider2 or an item view; both default to null.
 */
package app.messaging;

public interface ImageWrapperProvider extends GraphQlNodeMarker {
    default ImageProvider2 getImageProvider() {
        return null;
    }

    default ItemViewProvider getItemView() {
        return null;
    }
}
