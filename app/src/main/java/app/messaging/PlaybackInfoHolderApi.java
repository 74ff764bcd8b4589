/*
 * A view that PlaybackInfoHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackInfoHolderApi {
    PlaybackInfoApi getPlaybackInfo();
}
