package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * Declares attach callbacks for start, cancel, done and retry, errors as a Throwable, and progress
 * with a MediaResource and a long size.
 */
public interface RecordingStateCallback {
    void onAttachError(Throwable throwable);

    void onAttachStart();

    void onAttachCancel();

    void onAttachDone();

    void onAttachProgress(MediaResource mediaResource, long size);

    void onAttachRetry();

    default void onError(Throwable th) {
    }

    default void onRecordingPaused() {
    }

    default void onRecordingResumed() {
    }

    default void onRecordingStarted() {
    }

    default void onRecordingFinished(MediaResource mediaResource, long j) {
    }

    default void onRecordingCancelled() {
    }

    default void onRecordingPrepared() {
    }

    default void onSendRequested() {
    }

    default void onCancel() {
    }
}
