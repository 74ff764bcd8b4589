/*
 * A view that PlaybackHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackHolderApi {
    PageProvider getPlayback();
}
