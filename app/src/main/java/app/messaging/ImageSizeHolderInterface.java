/*
 * A view that ImageSizeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImageSizeHolderInterface {
    requireNonNullOrdered asImageSize();
}
