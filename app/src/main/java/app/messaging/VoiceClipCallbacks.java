/*
 * A view that VoiceClipListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface VoiceClipCallbacks {
    void onAmplitude(double d);

    void onClipLoaded(MediaResource mediaResource);

    void onElapsedChanged(long j);

    void onPlaybackStarted();

    void onPlaybackStopped();

    void onReadyToSend();

    void onRecordingCancelled();

    void onRecordingStarted();

    void onSendFailed(Throwable th);

    void showPreview();

    void updateProgress(long j, long j2);

    MediaResource sendVoiceClip(ThreadKey threadKey, MediaResource mediaResource);
}
