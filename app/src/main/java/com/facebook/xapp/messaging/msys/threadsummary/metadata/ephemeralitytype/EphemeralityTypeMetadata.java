/*
 * Wraps an optional integer ephemerality type for a thread, with equality and hashing on that
 * value and a Parcelable form. The value may be null. equals compares through areEqual and
 * hashCode maps null to 0. writeToParcel writes a presence marker so that null and non-null values
 * can be told apart. The static block prepares the MetadataKey from the class literal and the
 * CREATOR factory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.ephemeralitytype;

import app.messaging.MetadataKey;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EphemeralityTypeMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public final Integer ephemeralityType;

    static {
        typeToken = new MetadataKey(EphemeralityTypeMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(19);
    }

    public EphemeralityTypeMetadata(Integer n) {
        super(0);
        this.ephemeralityType = n;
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
        if (other instanceof EphemeralityTypeMetadata) {
            EphemeralityTypeMetadata ephemeralitytypemetadata = (EphemeralityTypeMetadata)other;
            if (Preconditions2.areEqual(this.ephemeralityType, ephemeralitytypemetadata.ephemeralityType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer ephemeralityType = this.ephemeralityType;
        // Null hashes to 0, the same hash as Integer.valueOf(0), so those two values collide in
        // hash but still compare unequal.
        if (ephemeralityType == null) {
            return 0;
        }
        return ephemeralityType.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        Integer ephemeralityType = this.ephemeralityType;
        // n2 starts at 0, so a null value produces a single 0 int. A non-null value produces a 1
        // followed by the value: 5 gives ints 1 then 5, and null gives just 0.
        int n2 = 0;
        if (ephemeralityType != null) {
            parcel.writeInt(1);
            n2 = ephemeralityType.intValue();
        }
        parcel.writeInt(n2);
    }

}
