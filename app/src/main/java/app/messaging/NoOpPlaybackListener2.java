/*
 * Playback callbacks that ignore start, stop, progress and seek events; the int constructor
 * ignores its argument and builds the same empty listener.
 */
package app.messaging;

public final class NoOpPlaybackListener2 implements PlaybackCallbacks2 {
    public NoOpPlaybackListener2() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSeek(int i) {
    }

    public NoOpPlaybackListener2(int i) {
    }
}
