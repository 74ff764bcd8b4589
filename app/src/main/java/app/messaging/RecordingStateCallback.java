package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * Declares attach callbacks for start, cancel, done and retry, errors as a Throwable, and progress
 * with a MediaResource and a long size.
 */
public interface RecordingStateCallback {
    default void onAttachError(Throwable throwable) {
    }

    default void onAttachStart() {
    }

    default void onAttachCancel() {
    }

    default void onAttachDone() {
    }

    default void onAttachProgress(MediaResource mediaResource, long size) {
    }

    default void onAttachRetry() {
    }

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
