/*
 * Holds the metadata for one video segment: whether it has an audio track, the original media
 * height and width, two optional text fields and a wearables attribution payload. All of these are
 * public mutable fields. The JSON deserializer fills them, and the serializer reads them back
 * under the same snake_case keys. equals and hashCode both cover all six fields. writeToParcel
 * flattens the fields in a fixed order, so whatever reads the parcel back must consume them in
 * that same order.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.InspirationParcelCreator;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import libraries.wearablesattribution.WearablesAttributionPayload;

@JsonDeserialize(using = VideoSegmentContext$Deserializer.class)
@JsonSerialize(using = VideoSegmentContext$Serializer.class)
public final class VideoSegmentContext implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds the class from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR
            = new InspirationParcelCreator(5);

    /**
     * This is a boxed Boolean, so an absent value (null, the deserializer's default) stays
     * distinct from an explicit false.
     */
    public Boolean hasAudioTrack;
    /**
     * This stays 0 when the JSON has no original_media_height key, because the deserializer starts
     * both sizes at 0.
     */
    public int originalMediaHeight;
    public int originalMediaWidth;
    public String photoMakerNote;
    public String videoDescription;
    public WearablesAttributionPayload wearablesAttributionPayload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VideoSegmentContext) {
            VideoSegmentContext profile = (VideoSegmentContext) other;
            if (Preconditions2.areEqual(this.hasAudioTrack, profile.hasAudioTrack)
                    && this.originalMediaHeight == profile.originalMediaHeight
                    && this.originalMediaWidth == profile.originalMediaWidth
                    && Preconditions2.areEqual(this.photoMakerNote, profile.photoMakerNote)
                    && Preconditions2.areEqual(this.videoDescription, profile.videoDescription)
                    && Preconditions2.areEqual(this.wearablesAttributionPayload, profile.wearablesAttributionPayload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two ints are folded in with the usual 31 multiplier. For example, with h from
        // initialHash, height 1080 and width 1920: (h*31+1080)*31+1920 = 961h+35400, wrapping
        // silently on int overflow.
        int hash = (ArgChecks.initialHash(this.hasAudioTrack) * 31 + this.originalMediaHeight) * 31
                + this.originalMediaWidth;
        hash = ArgChecks.combineHash(this.photoMakerNote, hash);
        hash = ArgChecks.combineHash(this.videoDescription, hash);

        return ArgChecks.combineHash(this.wearablesAttributionPayload, hash);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessagingUtils2.writeNullableBoolean(dest, this.hasAudioTrack);
        dest.writeInt(this.originalMediaHeight);
        dest.writeInt(this.originalMediaWidth);
        MessagingUtils2.writeNullableString(dest, this.photoMakerNote);
        MessagingUtils2.writeNullableString(dest, this.videoDescription);

        // The payload has no helper call. It gets an explicit 1 or 0 presence int, and its own
        // parcel data follows only after a 1, so a reader must check that int first.
        if (this.wearablesAttributionPayload != null) {
            dest.writeInt(1);
            this.wearablesAttributionPayload.writeToParcel(dest, flags);
        }
        else {
            dest.writeInt(0);
        }
    }
}
