/*
 * The builder sets the fields, and the constructor copies them once, giving a null crop the
 * whole-picture bounds. writeToParcel writes every field in a fixed order and CREATOR reads them
 * back in exactly that order into a new builder. Nullable enums go as their names, booleans as 1
 * or 0, and the optional waveform and send source each go behind an int presence flag. Equality
 * and hashing rest on id, uri, type and mediaId alone, so two resources that differ only in size,
 * crop or caption count as the same.
 */
package com.facebook.ui.media.attachments.model;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.MediaResourceBuilder;
import app.messaging.MediaType3;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

import java.util.Objects;

/**
 * One piece of media that the user picks, records or forwards, on its way into a message: where
 * it lies (uri, and the local file when there is one), what it is (type, MIME type, size,
 * duration, rotation, crop), its ids (id, the local one; mediaId once the server has it) and the
 * thread it goes to. Built once from a MediaResourceBuilder; it crosses screens in a parcel.
 */
public final class MediaResource implements Parcelable {
    /** The whole picture: a crop of (0, 0) to (1, 1). */
    public static final RectF DEFAULT_BOUNDS = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    /**
     * Reading ends in the constructor, so its defaults apply to parcelled data as they do to fresh
     * builders.
     */
    public static final Parcelable.Creator<MediaResource> CREATOR = new Parcelable.Creator<MediaResource>() {
        @Override
        public MediaResource createFromParcel(Parcel parcel) {
            MediaResourceBuilder builder = new MediaResourceBuilder();
            builder.uri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            // The type travels as its enum name; a null name gives a null type, and a name that
            // MediaType3 lacks makes valueOf throw IllegalArgumentException.
            String type = parcel.readString();
            builder.type = type == null ? null : MediaType3.valueOf(type);
            builder.id = parcel.readString();
            builder.mediaId = parcel.readString();
            builder.mimeType = parcel.readString();
            // The ints and longs are read in the order writeToParcel writes them; they are taken
            // as they come, with no range check.
            builder.width = parcel.readInt();
            builder.height = parcel.readInt();
            builder.rotation = parcel.readInt();
            builder.durationMs = parcel.readLong();
            builder.fileSize = parcel.readLong();
            builder.thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.sourceUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.previewUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.filePath = parcel.readString();
            builder.fileName = parcel.readString();
            builder.displayName = parcel.readString();
            builder.contentDescription = parcel.readString();
            builder.trackingId = parcel.readString();
            builder.imageId = parcel.readString();
            builder.threadKey = parcel.readParcelable(ThreadKey.class.getClassLoader(), ThreadKey.class);
            builder.cropRect = parcel.readParcelable(RectF.class.getClassLoader(), RectF.class);
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            builder.isLocalOnly = parcel.readInt() != 0;
            builder.isMirrored = parcel.readInt() != 0;
            // The WaveformData constructor must consume exactly what its writeToParcel wrote, or
            // every field read after it lands on the wrong bytes.
            builder.waveformData = parcel.readInt() != 0 ? new WaveformData(parcel) : null;
            // The caption comes before the send-source flag, in the same order as writeToParcel.
            builder.caption = parcel.readString();
            if (parcel.readInt() != 0) {
                // Both enums come back by Java serialization; anything in the stream that is not
                // an Enum makes these casts throw ClassCastException.
                Enum sourceInterface = (Enum) parcel.readSerializable();
                Enum sourceType = (Enum) parcel.readSerializable();
                builder.sendSource = new MediaResourceSendSource(sourceInterface, sourceType, parcel.readString());
            }
            return new MediaResource(builder);
        }

        @Override
        public MediaResource[] newArray(int size) {
            return new MediaResource[size];
        }
    };

    /**
     * Every field is final and set only in the constructor; the parcel code lists the same fields
     * in the same order.
     */
    public final Uri uri;
    public final MediaType3 type;
    public final String id;
    public final String mediaId;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int rotation;
    public final long durationMs;
    public final long fileSize;
    public final Uri thumbnailUri;
    public final Uri sourceUri;
    public final Uri previewUri;
    public final String filePath;
    public final String fileName;
    public final String displayName;
    public final String contentDescription;
    public final String trackingId;
    public final String imageId;
    public final ThreadKey threadKey;
    public final RectF cropRect;
    public final boolean isLocalOnly;
    public final boolean isMirrored;
    /** The amplitudes of a recorded audio clip; null for other media. */
    public final WaveformData waveformData;
    /** Where the user sent it from; null when not known. */
    public final MediaResourceSendSource sendSource;
    /** The text sent with the media; null when it has none. */
    public final String caption;

    public MediaResource(MediaResourceBuilder builder) {
        this.uri = builder.uri;
        this.type = builder.type;
        this.id = builder.id;
        this.mediaId = builder.mediaId;
        this.mimeType = builder.mimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.rotation = builder.rotation;
        this.durationMs = builder.durationMs;
        this.fileSize = builder.fileSize;
        this.thumbnailUri = builder.thumbnailUri;
        this.sourceUri = builder.sourceUri;
        this.previewUri = builder.previewUri;
        this.filePath = builder.filePath;
        this.fileName = builder.fileName;
        this.displayName = builder.displayName;
        this.contentDescription = builder.contentDescription;
        this.trackingId = builder.trackingId;
        this.imageId = builder.imageId;
        this.threadKey = builder.threadKey;
        // Every resource built without a crop holds the same DEFAULT_BOUNDS object, not a copy of
        // it, so the crop written to a parcel is never null.
        this.cropRect = builder.cropRect == null ? DEFAULT_BOUNDS : builder.cropRect;
        this.isLocalOnly = builder.isLocalOnly;
        this.isMirrored = builder.isMirrored;
        this.waveformData = builder.waveformData;
        this.sendSource = builder.sendSource;
        this.caption = builder.caption;
    }

    /** An animated picture (a GIF or the like). */
    public final boolean isAnimated() {
        // A null type also gives false here.
        return type == MediaType3.ANIMATED_PHOTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A field added here must be read at the same point in CREATOR, or all later fields shift.
        parcel.writeParcelable(uri, flags);
        // The type is written as its name, or as a null string when there is no type.
        parcel.writeString(type == null ? null : type.name());
        parcel.writeString(id);
        parcel.writeString(mediaId);
        parcel.writeString(mimeType);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(rotation);
        parcel.writeLong(durationMs);
        parcel.writeLong(fileSize);
        parcel.writeParcelable(thumbnailUri, flags);
        parcel.writeParcelable(sourceUri, flags);
        parcel.writeParcelable(previewUri, flags);
        parcel.writeString(filePath);
        parcel.writeString(fileName);
        parcel.writeString(displayName);
        parcel.writeString(contentDescription);
        parcel.writeString(trackingId);
        parcel.writeString(imageId);
        parcel.writeParcelable(threadKey, flags);
        parcel.writeParcelable(cropRect, flags);
        parcel.writeInt(isLocalOnly ? 1 : 0);
        parcel.writeInt(isMirrored ? 1 : 0);
        // A waveform is written only after a flag of 1; with no waveform only the 0 flag is
        // written.
        parcel.writeInt(waveformData != null ? 1 : 0);
        if (waveformData != null) {
            waveformData.writeToParcel(parcel, flags);
        }
        parcel.writeString(caption);
        // The send source is written as its flag, then its two enums, then its tag, which may be
        // null.
        parcel.writeInt(sendSource != null ? 1 : 0);
        if (sendSource != null) {
            parcel.writeSerializable(sendSource.sourceInterface);
            parcel.writeSerializable(sendSource.sourceType);
            parcel.writeString(sendSource.tag);
        }
    }

    /** Two resources are the same media when their ids, uris and types match. */
    @Override
    public boolean equals(Object o) {
        // Beyond what the comment above names, mediaId is also compared, so a resource with
        // mediaId null and a copy with mediaId set are not equal.
        if (this == o) return true;
        if (!(o instanceof MediaResource)) return false;
        MediaResource that = (MediaResource) o;
        return Objects.equals(id, that.id) && Objects.equals(uri, that.uri) && type == that.type && Objects.equals(mediaId, that.mediaId);
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal resources share a hash;
        // Objects.hash accepts null fields.
        return Objects.hash(id, uri, type, mediaId);
    }
}
