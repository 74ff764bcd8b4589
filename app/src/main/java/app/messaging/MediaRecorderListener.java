package app.messaging;

import android.media.MediaRecorder;

/**
 * Declares MediaRecorder callbacks: configured with width, height and a flag, prepared, started,
 * info with an int what value, and stopped with no recorder argument.
 */
public interface MediaRecorderListener {
    void onRecorderConfigured(int width, int height, boolean flag);

    void onRecorderPrepared(MediaRecorder mediaRecorder);

    void onRecorderStarted(MediaRecorder mediaRecorder);

    void onRecorderInfo(MediaRecorder mediaRecorder, int what);

    void onRecorderStopped();
}
