/*
 * A view that ImageStyleNodeImpl implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImageStyleParent {
    String getStyleType();

    SizedVideo2 getImageInfo();
}
