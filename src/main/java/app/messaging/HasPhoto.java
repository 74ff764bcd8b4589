/*
 * A view that PhotoNode4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HasPhoto {
    Photo getPhoto();

    PhotoType getPhotoType();
}
