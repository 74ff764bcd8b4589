/*
 * Records who started a thread as an immutable pair: an initiator id string and a business flag.
 * Instances have value-based equality and a Parcelable form. The constructor passes the id to
 * checkNotNull before storing it. equals and hashCode both use the two fields, so equal objects
 * hash alike. writeToParcel writes the id string and then the flag as an int. The static block
 * sets up the MetadataKey from the class literal and the CREATOR factory.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.businessthreadinitiator;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.ParcelCreatorFactory;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class BusinessThreadInitiatorMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;
    public final String initiatorId;
    public final boolean isBusiness;

    static {
        typeToken = new MetadataKey(BusinessThreadInitiatorMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(18);
    }

    @NeverInline public BusinessThreadInitiatorMetadata(String initiatorId, boolean z) {
        super(0);
        Preconditions2.checkNotNull(initiatorId);
        this.initiatorId = initiatorId;
        this.isBusiness = z;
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
        if (other instanceof BusinessThreadInitiatorMetadata) {
            BusinessThreadInitiatorMetadata businessthreadinitiatormetadata = (BusinessThreadInitiatorMetadata)other;
            // Two instances match only when their ids compare equal through areEqual and their
            // flags are identical; for example ("a", true) and ("a", false) differ.
            if (Preconditions2.areEqual(this.initiatorId, businessthreadinitiatormetadata.initiatorId) && this.isBusiness == businessthreadinitiatormetadata.isBusiness) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int nullableHash = CoroutineUtils.nullableHash(this.initiatorId);
        return BooleanHashHelper.combine(this.isBusiness, nullableHash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.initiatorId);
        // The flag is written after the string, as 1 for true and 0 for false, so the parcel holds
        // a string followed by one int.
        parcel.writeInt(this.isBusiness ? 1 : 0);
    }

}
