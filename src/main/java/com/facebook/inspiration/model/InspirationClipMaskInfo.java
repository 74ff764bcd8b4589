/*
 * Holds two optional strings, client mask data and path data, as a Parcelable with JSON handled by
 * the paired Serializer and Deserializer. equals compares both strings through
 * Preconditions2.areEqual, and hashCode folds both together.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationClipMaskInfo$Deserializer.class)
@JsonSerialize(using = InspirationClipMaskInfo$Serializer.class)
public final class InspirationClipMaskInfo implements Parcelable {
    public String clientMaskData;
    public String pathData;

    /**
     * Parcel reads have to follow writeToParcel: client mask data first, then the path data with
     * its presence marker.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(74);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InspirationClipMaskInfo)) {
                return false;
            }
            InspirationClipMaskInfo that = (InspirationClipMaskInfo) other;
            return Preconditions2.areEqual(this.clientMaskData, that.clientMaskData)
                    && Preconditions2.areEqual(this.pathData, that.pathData);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of the client mask data and folds in the path data with
        // ArgChecks.combineHash.
        return ArgChecks.combineHash(this.pathData, ArgChecks.hashOf(this.clientMaskData));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Client mask data goes through a helper, while path data is handled inline below.
        MessagingUtils2.writeNullableString(parcel, this.clientMaskData);
        String pathData = this.pathData;
        // A null path writes only a 0 int and returns. A present path writes 1 and then the
        // string, so for path "M0" the parcel gets 1 followed by "M0".
        if (pathData == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(pathData);
    }
}
