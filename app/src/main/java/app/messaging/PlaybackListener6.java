/*
 * A view that WaveformAnimator implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

public interface PlaybackListener6 {
    void onPause();

    void onResume();

    void onReset();

    void onStart();

    void onFinish();

    void onProgress(long j, long j2);

    void onLevel(double d);

    void setWaveform(WaveformData waveformData);

    void onDetach(Completion completion);
}
