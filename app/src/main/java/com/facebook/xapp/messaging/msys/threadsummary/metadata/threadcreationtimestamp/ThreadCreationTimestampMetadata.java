/*
 * Holds one immutable long creation timestamp as thread metadata for an Android Parcel. equals and
 * hashCode depend only on that value, and writeToParcel writes it as one long.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.threadcreationtimestamp;

import app.messaging.MetadataKey;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadCreationTimestampMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(28);
    public static final MetadataKey classMeta = new MetadataKey(ThreadCreationTimestampMetadata.class, null);

    public final long timestamp;

    public ThreadCreationTimestampMetadata(long j) {
        super(0);
        this.timestamp = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadCreationTimestampMetadata) {
                if (this.timestamp == ((ThreadCreationTimestampMetadata) obj).timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.timestamp;
        // The high 32 bits are XORed into the low 32 and only the low half is kept, the same
        // result as Long.hashCode. For a timestamp of 0x100000002 the halves 1 and 2 give 3.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The timestamp is written as a full long, so none of its bits are lost.
        parcel.writeLong(this.timestamp);
    }
}
