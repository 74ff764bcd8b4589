/*
 * A view that VideoSizeNode2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SizedVideo2 {
    boolean isAnimated();

    boolean isCropped();

    int getHeight();

    String getUri();

    int getWidth();
}
