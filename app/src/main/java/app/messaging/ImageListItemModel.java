/*
 * A view that ImageListItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImageListItemModel {
    ImageModel9 getImageHolder();

    ImageSizeType getImageSizeType();
}
