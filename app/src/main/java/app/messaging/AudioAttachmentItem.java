/*
 * The mutable model of an audio message, as the recorder fills it and DownloadCallback's toBuilder
 * gives it back: the clip's URI, its duration in milliseconds, its waveform if any, and whether it
 * was heard.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

public final class AudioAttachmentItem extends StickerBaseModel {
    public Uri uri;
    public long durationMs;
    public WaveformData waveform;
    public boolean heard;

    public AudioAttachmentItem() {
    }

    public AudioAttachmentItem(AdminMessageGroup message) {
        super(message);
    }

    @Override
    public MessageThreadInfo asImmutable() {
        return new DownloadCallback(this);
    }
}
