/*
 * Immutable audio-message item copied from an AudioAttachmentItem, with its URI, duration in
 * milliseconds, optional waveform and heard flag. It reports AUDIO_MESSAGE, converts back through
 * toBuilder, and combines these fields with the superclass's in equality, hashing and text.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

public final class DownloadCallback extends AdminMessageGroup {
    public final MessageType3 audioType = MessageType3.AUDIO_MESSAGE;
    public final Uri uri;
    public final long durationMs;
    public final WaveformData waveform;
    public final boolean heard;

    public DownloadCallback(AudioAttachmentItem audioAttachmentItem) {
        super(audioAttachmentItem);
        Uri uri = audioAttachmentItem.uri;
        // The URI is required, so it is set on every instance and hashCode calls it directly;
        // waveform may stay null.
        if (uri == null) {
            throw ProviderFactory.createNullException();
        }
        this.uri = uri;
        this.durationMs = audioAttachmentItem.durationMs;
        this.waveform = audioAttachmentItem.waveform;
        this.heard = audioAttachmentItem.heard;
    }

    @Override
    public StickerBaseModel toBuilder() {
        // The copy constructor supplies the superclass state, and the four audio fields are then
        // copied back, the reverse of the constructor.
        AudioAttachmentItem builder = new AudioAttachmentItem(this);
        builder.uri = this.uri;
        builder.durationMs = this.durationMs;
        builder.waveform = this.waveform;
        builder.heard = this.heard;
        return builder;
    }

    @Override
    public boolean canEqual(Object obj) {
        Preconditions2.checkNotNullParameter(obj, 0);
        return obj instanceof DownloadCallback;
    }

    @Override
    public MessageType3 getType() {
        return this.audioType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownloadCallback)) {
            return false;
        }
        DownloadCallback downloadCallback = (DownloadCallback) obj;
        // Audio fields are compared before super.equals, so differing audio data returns false
        // without consulting the superclass.
        return this.durationMs == downloadCallback.durationMs && Preconditions2.areEqual(this.uri, downloadCallback.uri) && Preconditions2.areEqual(this.waveform, downloadCallback.waveform) && this.heard == downloadCallback.heard && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the super hash, uri, duration folded by XOR of its halves,
        // waveform (0 when null) and heard; e.g. a duration of 0x100000001 folds to 0.
        int hash = (super.hashCode() * 31 + this.uri.hashCode()) * 31;
        long j = this.durationMs;
        WaveformData waveformData = this.waveform;
        return (((hash + ((int) (j ^ (j >>> 32)))) * 31) + (waveformData != null ? waveformData.hashCode() : 0)) * 31 + BooleanHashHelper.hashBoolean(this.heard);
    }

    @Override
    public String toString() {
        Uri uri = this.uri;
        long j = this.durationMs;
        WaveformData waveformData = this.waveform;
        String waveformText = waveformData != null ? waveformData.toString() : null;
        // The audio fields are appended to the superclass text, and StringTable entry 34 supplies
        // the fragment between uri and duration.
        return CollectionFactory.appendAndToString(super.toString(), CollectionFactory.startBuilder(uri, "[AudioMessage uri=").append(StringTable.lookupString(34)).append(j).append(", waveformData=").append(waveformText).append(", isHeard=").append(this.heard));
    }
}
