/*
 * A view that PlaybackRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackRefApi {
    PageProvider getPlayback();
}
