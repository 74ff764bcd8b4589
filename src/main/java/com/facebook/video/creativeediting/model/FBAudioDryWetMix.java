/*
 * Pairs a dry and a wet file path with a float mix amount. The annotated serializer pair handles
 * JSON, and writeToParcel with CREATOR handles Android parcels. equals and hashCode cover the same
 * three fields, so a new field must reach all of these places.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.MultiParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.SettingsLookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FBAudioDryWetMix$Deserializer.class)
@JsonSerialize(using = FBAudioDryWetMix$Serializer.class)
public final class FBAudioDryWetMix
implements Parcelable {
    /**
     * Android reads instances back through this creator, so its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(15);
    public String dryFilePath;
    public float mixAmount;
    public String wetFilePath;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkFlags(parcel, 0);
        // The parcel order is dryFilePath, then mixAmount as a raw float, then wetFilePath.
        // wetFilePath is written inline: an int 0 marks null; otherwise 1 is followed by the
        // string.
        MessagingUtils2.writeNullableString(parcel, this.dryFilePath);
        parcel.writeFloat(this.mixAmount);
        if (this.wetFilePath == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.wetFilePath);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FBAudioDryWetMix) {
            FBAudioDryWetMix other = (FBAudioDryWetMix) object;
            // mixAmount is compared with !=, so 0.0 equals -0.0 and a NaN amount never equals
            // another instance.
            if (!Preconditions2.areEqual(this.dryFilePath, other.dryFilePath) || this.mixAmount != other.mixAmount || !Preconditions2.areEqual(this.wetFilePath, other.wetFilePath)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from hashOrZero of dryFilePath. combineFloatHash then adds mixAmount,
        // and hashCombine finally adds wetFilePath.
        return ArgChecks.hashCombine(this.wetFilePath, SettingsLookup.combineFloatHash(ArgChecks.hashOrZero(this.dryFilePath), this.mixAmount));
    }
}
