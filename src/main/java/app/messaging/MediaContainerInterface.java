/*
 * A view that MediaContainer4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaContainerInterface {
    MediaHolderWrapperInterface getMediaContainer();
}
