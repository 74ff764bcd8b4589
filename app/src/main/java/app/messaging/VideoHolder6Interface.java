/*
 * A view that VideoHolder6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface VideoHolder6Interface {
    ImageHolder16Interface getVideo();
}
