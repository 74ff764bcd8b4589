/*
 * A view that ImageRef7 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImageRefInterface {
    MenuNodeInterface getImageRef();
}
