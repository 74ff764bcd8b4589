/*
 * A view that MediaContainer8 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaContainerApi {
    MediaHolderApi getMediaHolder();
}
