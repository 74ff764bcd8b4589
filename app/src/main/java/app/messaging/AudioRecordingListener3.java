/*
 * The interface that AudioRecordingListener2 implements under the name AudioRecordingListener,
 * which the first commit also gives to a class (AudioRecordingListener.java); it stands here under
 * its own name.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface AudioRecordingListener3 {
    MediaResource prepareMediaResource(ThreadKey threadKey, MediaResource mediaResource);
    void onAmplitudeChanged(double d);
    void onDurationChanged(long l);
    void onPositionChanged(long l, long l2);
    void onRecordingCleared();
    void onRecordingDiscarded();
    void onRecordingError(Throwable throwable);
    void onRecordingPaused();
    void onRecordingReady(MediaResource mediaResource);
    void onRecordingResumed();
    void onRecordingStarted();
    void onRecordingStopping();
}
