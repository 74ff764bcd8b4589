/*
 * A view that ImageHolder16 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImageHolder16Interface {
    MediaThreadListHolder getImage();
}
