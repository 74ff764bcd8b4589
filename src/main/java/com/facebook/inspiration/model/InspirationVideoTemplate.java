/*
 * Holds one video template: its id and display text, preview and icon URIs, a playable URL, media
 * source and video id, an optional GraphQL video set, cross-posting metadata, and the audio and
 * video track lists. The annotations register InspirationVideoTemplate$Deserializer to fill these
 * fields from JSON and InspirationVideoTemplate$Serializer to write them back. writeToParcel
 * flattens the same fields for Android parcels. equals and hashCode cover every field, so two
 * templates read from identical JSON compare equal.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgumentReader;
import app.messaging.GraphQlTreeModel20;
import app.messaging.MessagingUtils2;
import app.messaging.ArgChecks;
import app.messaging.Preconditions2;
import app.messaging.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.crossposting.ipc.CxpDownstreamUseXpostMetadata;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = InspirationVideoTemplate$Deserializer.class)
@JsonSerialize(using = InspirationVideoTemplate$Serializer.class)
public final class InspirationVideoTemplate implements Parcelable {
    /**
     * Parcels written by writeToParcel are rebuilt through this creator, so the two must agree on
     * field order and presence flags.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.of(92);
    public ImmutableList audioTracks;
    public String iconUri;
    public CxpDownstreamUseXpostMetadata igDownstreamXpostMetadata;
    public String playableUrl;
    public String templateDescription;
    public String templateDisplayedName;
    /**
     * The deserializer defaults this to an empty string and rejects null, and writeToParcel writes
     * it with plain writeString rather than the nullable-string helper used for the other strings.
     */
    public String templateId;
    public String templateImagePreviewUri;
    public String templateMediaSource;
    public String templateVideoId;
    public GraphQlTreeModel20 templateVideoSet;
    public ImmutableList videoTracks;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InspirationVideoTemplate) {
            InspirationVideoTemplate inspirationVideoTemplate = (InspirationVideoTemplate) other;
            // Fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            return Preconditions2.areEqual(this.audioTracks, inspirationVideoTemplate.audioTracks) && Preconditions2.areEqual(this.iconUri, inspirationVideoTemplate.iconUri) && Preconditions2.areEqual(this.igDownstreamXpostMetadata, inspirationVideoTemplate.igDownstreamXpostMetadata) && Preconditions2.areEqual(this.playableUrl, inspirationVideoTemplate.playableUrl) && Preconditions2.areEqual(this.templateDescription, inspirationVideoTemplate.templateDescription) && Preconditions2.areEqual(this.templateDisplayedName, inspirationVideoTemplate.templateDisplayedName) && Preconditions2.areEqual(this.templateId, inspirationVideoTemplate.templateId) && Preconditions2.areEqual(this.templateImagePreviewUri, inspirationVideoTemplate.templateImagePreviewUri) && Preconditions2.areEqual(this.templateMediaSource, inspirationVideoTemplate.templateMediaSource) && Preconditions2.areEqual(this.templateVideoId, inspirationVideoTemplate.templateVideoId) && Preconditions2.areEqual(this.templateVideoSet, inspirationVideoTemplate.templateVideoSet) && Preconditions2.areEqual(this.videoTracks, inspirationVideoTemplate.videoTracks);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds from audioTracks outward to videoTracks and covers the same twelve fields
        // as equals, so equal templates hash alike. A field added to one method must also be added
        // to the other.
        return ArgChecks.combineHash(this.videoTracks, ArgChecks.combineHash(this.templateVideoSet, ArgChecks.combineHash(this.templateVideoId, ArgChecks.combineHash(this.templateMediaSource, ArgChecks.combineHash(this.templateImagePreviewUri, ArgChecks.combineHash(this.templateId, ArgChecks.combineHash(this.templateDisplayedName, ArgChecks.combineHash(this.templateDescription, ArgChecks.combineHash(this.playableUrl, ArgChecks.combineHash(this.igDownstreamXpostMetadata, ArgChecks.combineHash(this.iconUri, ArgChecks.hash(this.audioTracks))))))))))));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nullable list or object is preceded by an int flag, 0 for null and 1 for present,
        // so an absent list can be told apart from an empty one.
        ImmutableList immutableList = this.audioTracks;
        if (immutableList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The returned iterator walks the list, and each track is written as a parcelable
            // after the size.
            Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(parcel, immutableList);
            while (it.hasNext()) {
                parcel.writeParcelable((InspirationVideoTemplateAudioTrack) it.next(), i);
            }
        }
        MessagingUtils2.writeNullableString(parcel, this.iconUri);
        CxpDownstreamUseXpostMetadata cxpDownstreamUseXpostMetadata = this.igDownstreamXpostMetadata;
        if (cxpDownstreamUseXpostMetadata == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            cxpDownstreamUseXpostMetadata.writeToParcel(parcel, i);
        }
        MessagingUtils2.writeNullableString(parcel, this.playableUrl);
        MessagingUtils2.writeNullableString(parcel, this.templateDescription);
        MessagingUtils2.writeNullableString(parcel, this.templateDisplayedName);
        // No presence flag is written here, unlike the neighbouring strings.
        parcel.writeString(this.templateId);
        MessagingUtils2.writeNullableString(parcel, this.templateImagePreviewUri);
        MessagingUtils2.writeNullableString(parcel, this.templateMediaSource);
        MessagingUtils2.writeNullableString(parcel, this.templateVideoId);
        if (this.templateVideoSet == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The GraphQL model is written through ArgumentReader.writeModel, not as a Parcelable.
            ArgumentReader.writeModel(parcel, this.templateVideoSet);
        }
        ImmutableList immutableList2 = this.videoTracks;
        if (immutableList2 == null) {
            parcel.writeInt(0);
            // The parcel ends after this null flag; nothing is written after videoTracks.
            return;
        }
        parcel.writeInt(1);
        Iterator it2 = MessagingUtils2.writeCollectionSizeAndIterate(parcel, immutableList2);
        while (it2.hasNext()) {
            parcel.writeParcelable((InspirationVideoTemplateVideoTrack) it2.next(), i);
        }
    }
}
