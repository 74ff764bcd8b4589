/*
 * The interface that RecordingFragmentListener implements under the name AudioRecordingListener,
 * which the first commit also gives to a class (AudioRecordingListener.java); it stands here under
 * its own name.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface AudioRecordingListener4 {
    MediaResource prepareMediaResource(ThreadKey threadKey, MediaResource mediaResource);
    void onAmplitudeChanged(double d);
    void onDurationChanged(long j);
    void onPositionChanged(long j, long j2);
    void onRecordingCleared();
    void onRecordingDiscarded();
    void onRecordingError(Throwable th);
    void onRecordingPaused();
    void onRecordingReady(MediaResource mediaResource);
    void onRecordingResumed();
    void onRecordingStarted();
    void onRecordingStopping();
}
