/*
 * Wraps one long count of pending join requests as thread metadata that can be written to an
 * Android Parcel. equals and hashCode depend only on count, and writeToParcel writes it as a
 * single long. The no-argument constructor leaves count at 0.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.requesttojoin;

import app.messaging.MetadataKey;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class PendingJoinRequestsCountMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(26);
    public static final MetadataKey classMeta = new MetadataKey(PendingJoinRequestsCountMetadata.class, null);

    public long count;

    public PendingJoinRequestsCountMetadata(long j) {
        super(0);
        this.count = j;
        // Writing the volatile after count is set orders that store before the volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingJoinRequestsCountMetadata) {
                if (this.count == ((PendingJoinRequestsCountMetadata) obj).count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProviderFactory.hashLong(this.count);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The count is written as a full 64-bit long, so a reader must read a long, not an int.
        parcel.writeLong(this.count);
    }

    public PendingJoinRequestsCountMetadata() {
        super(0);
    }
}
