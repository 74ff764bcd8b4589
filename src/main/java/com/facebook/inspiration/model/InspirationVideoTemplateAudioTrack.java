/*
 * Holds the audio of a video template as two lists, music clips and original clips. The registered
 * serializer pair handles JSON, and writeToParcel handles Android parceling. equals and hashCode
 * both use exactly these two lists.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = InspirationVideoTemplateAudioTrack$Deserializer.class)
@JsonSerialize(using = InspirationVideoTemplateAudioTrack$Serializer.class)
public final class InspirationVideoTemplateAudioTrack implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(17);
    public ImmutableList musicAudioClips;
    public ImmutableList originalAudioClips;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InspirationVideoTemplateAudioTrack) {
            InspirationVideoTemplateAudioTrack inspirationVideoTemplateAudioTrack = (InspirationVideoTemplateAudioTrack) other;
            return Preconditions2.areEqual(this.musicAudioClips, inspirationVideoTemplateAudioTrack.musicAudioClips) && Preconditions2.areEqual(this.originalAudioClips, inspirationVideoTemplateAudioTrack.originalAudioClips);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from musicAudioClips and folds in originalAudioClips, the same fields
        // equals compares.
        return ArgChecks.combineHash(this.originalAudioClips, ArgChecks.hash(this.musicAudioClips));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // No 0/1 presence flag comes before these lists, unlike the nullable lists in
        // InspirationVideoTemplate. The deserializer defaults both lists to empty and rejects
        // null, so a deserialized track always has both.
        Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.musicAudioClips);
        while (it.hasNext()) {
            parcel.writeParcelable((InspirationVideoTemplateMusicAudioClip) it.next(), i);
        }
        // Music clips are written first, then original clips; this order is the parcel layout.
        Iterator it2 = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.originalAudioClips);
        while (it2.hasNext()) {
            parcel.writeParcelable((InspirationVideoTemplateOriginalAudioClip) it2.next(), i);
        }
    }
}
