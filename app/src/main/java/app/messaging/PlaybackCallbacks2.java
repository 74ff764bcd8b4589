/*
 * The interface that NoOpPlaybackListener2 implements under the name PlaybackCallbacks, which the
 * first commit also gives to a class (PlaybackCallbacks.java); it stands here under its own name.
 */
package app.messaging;

public interface PlaybackCallbacks2 {
    void onStart();
    void onStop();
    void onProgress(int i);
    void onSeek(int i);
}
