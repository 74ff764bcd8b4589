/*
 * A view that PlaybackInfo implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackInfoApi {
    PageProvider getPlayback();
}
