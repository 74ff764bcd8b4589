/*
 * Wraps one ImageListHolder, which holds an untyped ImmutableList of images.
 */
package app.messaging;

public interface ImageListContainer extends GraphQlNodeMarker {
    ImageListHolder getImageList();
}
