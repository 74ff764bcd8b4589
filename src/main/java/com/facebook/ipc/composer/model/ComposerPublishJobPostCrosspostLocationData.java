/*
 * Holds two optional strings, a location and its id, and carries them through a Parcel or through
 * JSON. Equality and hashing cover both fields.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.PublishJobCrosspostCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerPublishJobPostCrosspostLocationData$Deserializer.class)
@JsonSerialize(using = ComposerPublishJobPostCrosspostLocationData$Serializer.class)
public final class ComposerPublishJobPostCrosspostLocationData implements Parcelable {
    /**
     * The creator comes from its own factory keyed by 54, and it must read crosspostLocation
     * first, then the flagged crosspostLocationId.
     */
    public static final Parcelable.Creator CREATOR = PublishJobCrosspostCreator.forKind(54);
    public String crosspostLocation;
    public String crosspostLocationId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // crosspostLocation goes through the nullable helper, and crosspostLocationId is then
        // written inline as flag 0, or flag 1 followed by the string.
        MessagingUtils2.writeNullableString(parcel, this.crosspostLocation);
        if (this.crosspostLocationId == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.crosspostLocationId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerPublishJobPostCrosspostLocationData)) {
            return false;
        }
        ComposerPublishJobPostCrosspostLocationData composerPublishJobPostCrosspostLocationData = (ComposerPublishJobPostCrosspostLocationData) obj;
        // Two instances are equal only when both strings match, with null matched by the helper's
        // rules.
        return Preconditions2.areEqual(this.crosspostLocation, composerPublishJobPostCrosspostLocationData.crosspostLocation) && Preconditions2.areEqual(this.crosspostLocationId, composerPublishJobPostCrosspostLocationData.crosspostLocationId);
    }

    @Override
    public int hashCode() {
        // Seeds from crosspostLocation through hashOrZero and then folds in crosspostLocationId.
        return ArgChecks.combineHash(this.crosspostLocationId, ArgChecks.hashOrZero(this.crosspostLocation));
    }
}
