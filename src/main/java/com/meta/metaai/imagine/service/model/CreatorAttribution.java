/*
 * Holds a creator's id, username, profile picture URI and verified flag as a value that can be
 * passed through an Android Parcel. Equality, hashing and the text form all use the same four
 * fields, so equal objects hash alike. Parcel output is written in a fixed order: the three
 * strings, then the flag.
 */
package com.meta.metaai.imagine.service.model;

import app.messaging.AppHelpers;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.ContinuationHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorAttribution implements Parcelable {

    /**
     * Unparcelling must read the values in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR =
            MultiTypeParcelCreator2.forKind(0x51);

    public String id;
    public String username;
    public String profilePicUri;
    public boolean isVerified;

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another CreatorAttribution whose
        // four fields all match is equal.
        if (this != other) {
            if (other instanceof CreatorAttribution) {
                CreatorAttribution that = (CreatorAttribution) other;
                return Preconditions2.areEqual(this.id, that.id)
                        && Preconditions2.areEqual(this.username, that.username)
                        && Preconditions2.areEqual(this.profilePicUri, that.profilePicUri)
                        && this.isVerified == that.isVerified;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is mixed into the running hash in declaration order, and the verified flag is
        // combined last.
        int hash = CoroutineUtils.stringHash(this.id);
        hash = StringFormatter3.combineHash(this.username, hash);
        hash = MiscUtils.hashCodeOrZero(this.profilePicUri) + hash;
        hash = hash * 0x1f;
        return BooleanHashHelper.combineBoolean(this.isVerified, hash);
    }

    @Override
    public String toString() {
        String id = this.id;
        String username = this.username;
        String profilePicUri = this.profilePicUri;
        boolean isVerified = this.isVerified;
        StringBuilder sb = CollectionFactory.newBuilderWith("CreatorAttribution(id=", id);
        AppHelpers.appendName(sb, username);
        return ContinuationHelper.formatWithBoolean(", isVerified=", sb.append(", profilePicUri=").append(profilePicUri), isVerified);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null destination fails here, before any field is written.
        Preconditions2.checkNotNull(dest);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.profilePicUri);
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.isVerified ? 1 : 0);
    }
}
