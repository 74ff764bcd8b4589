/*
 * A view that VideoContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface VideoContainerApi {
    VideoHolderApi getVideoHolder();
}
