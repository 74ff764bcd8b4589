/*
 * Holds metadata for one clip. This includes a list of ClipEffectMeta, two flags, several nullable
 * strings, a float speed, a double video length and an optional WearablesAttributionPayload. JSON
 * goes through the annotated serializer pair, and Android parcelling through writeToParcel and
 * CREATOR. equals and hashCode span the same ten fields, so a new field has to be added to both,
 * to the two JSON classes and to the parcel write.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.NodeEdgeReader;
import app.messaging.ParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.SettingsLookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import libraries.wearablesattribution.WearablesAttributionPayload;

@JsonDeserialize(using = ClipMetaData$Deserializer.class)
@JsonSerialize(using = ClipMetaData$Serializer.class)
public final class ClipMetaData
implements Parcelable {
    /**
     * Android rebuilds instances through this creator, so its read sequence has to mirror
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator2.forType(37);
    public double videoLength;
    public String photoMakerNote;
    public WearablesAttributionPayload wearablesAttributionPayload;
    public boolean isVideoMuted;
    public float speed;
    /**
     * The list may only hold ClipEffectMeta. writeToParcel casts each element, and any other type
     * throws ClassCastException.
     */
    public ImmutableList effects;
    public boolean isCameraFrontFace;
    public String videoDescription;
    public String mediaType;
    public String mediaSource;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // A null list is marked by a single int 0. For a non-null list, NodeEdgeReader.iteratorOf
        // receives both the parcel and the list, and each element is then written with
        // writeParcelable using the caller's flags.
        if (this.effects == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = NodeEdgeReader.iteratorOf(parcel, this.effects);
            while (iterator.hasNext()) {
                parcel.writeParcelable((ClipEffectMeta) iterator.next(), n);
            }
        }
        // Booleans are stored as ints: 1 for true, 0 for false.
        parcel.writeInt(this.isCameraFrontFace ? 1 : 0);
        parcel.writeInt(this.isVideoMuted ? 1 : 0);
        MessagingUtils2.writeNullableString(parcel, this.mediaSource);
        MessagingUtils2.writeNullableString(parcel, this.mediaType);
        MessagingUtils2.writeNullableString(parcel, this.photoMakerNote);
        parcel.writeFloat(this.speed);
        MessagingUtils2.writeNullableString(parcel, this.videoDescription);
        parcel.writeDouble(this.videoLength);
        // The payload goes last. An int 0 marks null; otherwise 1 is followed by the payload's own
        // writeToParcel output, so a reader has to check the marker before reading payload data.
        if (this.wearablesAttributionPayload == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        this.wearablesAttributionPayload.writeToParcel(parcel, n);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ClipMetaData) {
            ClipMetaData other = (ClipMetaData) object;
            // speed and videoLength are compared with !=, so 0.0 and -0.0 count as equal, and a
            // NaN never matches another instance. The reference fields use
            // Preconditions2.areEqual.
            if (!Preconditions2.areEqual(this.effects, other.effects) || this.isCameraFrontFace != other.isCameraFrontFace || this.isVideoMuted != other.isVideoMuted || !Preconditions2.areEqual(this.mediaSource, other.mediaSource) || !Preconditions2.areEqual(this.mediaType, other.mediaType) || !Preconditions2.areEqual(this.photoMakerNote, other.photoMakerNote) || this.speed != other.speed || !Preconditions2.areEqual(this.videoDescription, other.videoDescription) || this.videoLength != other.videoLength || !Preconditions2.areEqual(this.wearablesAttributionPayload, other.wearablesAttributionPayload)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from effects and folds in the fields in this order: the two flags,
        // mediaSource, mediaType, photoMakerNote, speed, videoDescription, videoLength and the
        // payload. Each wrapper combines its field with the running value from the inner call.
        return ArgChecks.hashCombine(this.wearablesAttributionPayload, ArgChecks.combineDouble(this.videoLength, ArgChecks.hashCombine(this.videoDescription, SettingsLookup.combineFloatHash(ArgChecks.hashCombine(this.photoMakerNote, ArgChecks.hashCombine(this.mediaType, ArgChecks.hashCombine(this.mediaSource, ArgChecks.combineBoolean(ArgChecks.combineBoolean(ArgChecks.hashOrZero(this.effects), this.isCameraFrontFace), this.isVideoMuted)))), this.speed))));
    }
}
