/*
 * A view that AudioClipsLogger implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.net.Uri;

public interface AudioClipsCallbacks {
    void logPlaybackStart(Uri uri, ImagineFlavor threadType6, long j, long j2);

    void logPlaybackResume(Uri uri, ImagineFlavor threadType6, long j, long j2);

    void logPlaybackPause(Uri uri, ImagineFlavor threadType6, long j, long j2);

    /**
     * Unlike the other playback callbacks, scrub carries no Uri, only the flavor and two long
     * values.
     */
    void logPlaybackScrub(ImagineFlavor threadType6, long j, long j2);

    void logPlaybackError(Uri uri, ImagineFlavor threadType6, long j, long j2);

    /**
     * The only callback here with both a Uri and a Throwable, plus a String, one long and a
     * boolean.
     */
    void logDownloadError(Uri uri, String str, Throwable th, long j, boolean z);

    void logPlaybackCompleted(Uri uri, ImagineFlavor threadType6, long j);

    void logPlaybackSpeedClick(Uri uri, ImagineFlavor threadType6, PlaybackSpeed playbackSpeed, long j, long j2);

    void logStartRecordingClick(InteractionType interactionType, String str);

    void logCancelledByUser(long j);

    void logRecordingStopDefault(long j);

    void logRecordingStop(long j);

    void logCreationFailed(Throwable th);

    void logPreviewPause(long j, long j2);

    void logPreviewResume(long j, long j2);

    void logPreviewPlay(long j);

    /**
     * This and the three callbacks after it take no arguments, so implementers receive no values
     * with these preview events.
     */
    void logPreviewRestart();

    void logPreviewRecordingResume();

    void logPreviewOpen();

    void logPreviewDismiss();
}
