/*
 * A view that RecordingControlsListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PlaybackListener3 {
    void onBuffering();

    void onComplete();

    void onPrepared();

    void onRateChanged(double d);

    void onStarted();

    void onStopped();

    void onSeekTo(long position);

    void onReset();

    void onSeekStart();

    void onSeekEnd();

    void onProgress(long millis, float f);
}
