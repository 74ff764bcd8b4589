/*
 * A view that PhotoSizeNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SizedPhoto2 {
    boolean isAnimated();

    boolean isCropped();

    int getHeight();

    String getUri();

    int getWidth();
}
