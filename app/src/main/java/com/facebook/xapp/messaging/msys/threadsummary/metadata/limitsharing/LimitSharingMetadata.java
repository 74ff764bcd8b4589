/*
 * Wraps a single boolean saying whether sharing is limited in a thread, with value equality, a
 * matching hash and a Parcelable form. Two instances are equal exactly when their flags match.
 * hashCode passes the same flag to BooleanHashHelper.hash, so equal objects hash alike.
 * writeToParcel stores the flag as one int. The static block sets up the MetadataKey from the
 * class literal and the CREATOR factory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.limitsharing;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LimitSharingMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public final boolean isLimited;

    static {
        typeToken = new MetadataKey(LimitSharingMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(21);
    }

    public LimitSharingMetadata(boolean z) {
        super(0);
        this.isLimited = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LimitSharingMetadata) {
            LimitSharingMetadata limitsharingmetadata = (LimitSharingMetadata)other;
            if (this.isLimited == limitsharingmetadata.isLimited) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.isLimited);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        // True is written as 1 and false as 0, one int in total.
        parcel.writeInt(this.isLimited ? 1 : 0);
    }

}
