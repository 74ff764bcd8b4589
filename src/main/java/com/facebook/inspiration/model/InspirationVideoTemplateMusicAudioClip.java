/*
 * Holds one music clip of a template's audio: a media id, a media URL, and a start time and
 * duration in milliseconds. Its registered deserializer and serializer read and write it as JSON,
 * and writeToParcel flattens it into a parcel.
 */
package com.facebook.inspiration.model;

import app.messaging.ParcelCreator5;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationVideoTemplateMusicAudioClip$Deserializer.class)
@JsonSerialize(using = InspirationVideoTemplateMusicAudioClip$Serializer.class)
public final class InspirationVideoTemplateMusicAudioClip implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(18);
    public int durationMs;
    public String mediaId;
    public String mediaUrl;
    public int startTimeMs;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InspirationVideoTemplateMusicAudioClip) {
            InspirationVideoTemplateMusicAudioClip inspirationVideoTemplateMusicAudioClip = (InspirationVideoTemplateMusicAudioClip) other;
            // The ints are compared first, then the strings. The deserializer fills both strings
            // with at least an empty string.
            return this.durationMs == inspirationVideoTemplateMusicAudioClip.durationMs && this.mediaId.equals(inspirationVideoTemplateMusicAudioClip.mediaId) && this.mediaUrl.equals(inspirationVideoTemplateMusicAudioClip.mediaUrl) && this.startTimeMs == inspirationVideoTemplateMusicAudioClip.startTimeMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // startTimeMs is added after the final multiply, so clips that differ only in start time,
        // say 100 and 101, get hashes exactly 1 apart.
        return (ArgChecks.combineHash(this.mediaUrl, ArgChecks.combineHash(this.mediaId, this.durationMs + 31)) * 31) + this.startTimeMs;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel layout is duration, id, URL, start time; reading must follow the same order.
        parcel.writeInt(this.durationMs);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.mediaUrl);
        parcel.writeInt(this.startTimeMs);
    }
}
