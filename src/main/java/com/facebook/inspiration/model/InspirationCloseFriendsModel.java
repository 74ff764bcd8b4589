/*
 * Holds an optional close-friends count and two flags as a Parcelable, with JSON handled by the
 * paired Serializer and Deserializer. equals, hashCode and writeToParcel all cover the same three
 * fields.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;
import app.messaging.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationCloseFriendsModel$Deserializer.class)
@JsonSerialize(using = InspirationCloseFriendsModel$Serializer.class)
public final class InspirationCloseFriendsModel implements Parcelable {
    /**
     * Boxed so the count can be null. equals, hashing and the parcel layout each treat null apart
     * from 0.
     */
    public Integer closeFriendsCount;
    public boolean isCloseFriendsSelected;
    public boolean isOutdated;

    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(76);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InspirationCloseFriendsModel)) {
                return false;
            }
            InspirationCloseFriendsModel that = (InspirationCloseFriendsModel) other;
            return Preconditions2.areEqual(this.closeFriendsCount, that.closeFriendsCount)
                    && this.isCloseFriendsSelected == that.isCloseFriendsSelected
                    && this.isOutdated == that.isOutdated;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of the count and folds in both flags with ArgChecks.combineBoolean.
        return ArgChecks.combineBoolean(ArgChecks.combineBoolean(ArgChecks.hashOf(this.closeFriendsCount), this.isCloseFriendsSelected), this.isOutdated);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int closeFriendsCount = 0;
        Preconditions2.checkFlags(out, 0);
        // A null count writes just one 0 int, while a count of 5 writes 1 and then 5. Either way
        // the two flags follow as 1 or 0, and the leading marker tells whether a count value comes
        // next.
        if (this.closeFriendsCount != null) {
            out.writeInt(1);
            closeFriendsCount = this.closeFriendsCount.intValue();
        }
        out.writeInt(closeFriendsCount);
        out.writeInt(this.isCloseFriendsSelected ? 1 : 0);
        out.writeInt(this.isOutdated ? 1 : 0);
    }
}
