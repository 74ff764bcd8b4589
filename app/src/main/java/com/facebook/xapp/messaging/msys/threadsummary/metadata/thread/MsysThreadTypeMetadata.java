/*
 * Stores one immutable int thread type as thread metadata for an Android Parcel. The field is
 * final and set only by the single constructor, so an object's type never changes after it is
 * built. equals and hashCode use only that int, and writeToParcel writes it as one int.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.thread;

import app.messaging.MetadataKey;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MsysThreadTypeMetadata extends DataClassSuper implements Parcelable, ThreadMetadata {
    public static final Parcelable.Creator CREATOR = new MetadataCreator(27);
    public static final MetadataKey classMeta = new MetadataKey(MsysThreadTypeMetadata.class, null);

    public final int threadType;

    public MsysThreadTypeMetadata(int i) {
        super(0);
        // Because threadType is final, a thread that gets a reference after construction sees this
        // value without any extra fence.
        this.threadType = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MsysThreadTypeMetadata) {
                if (this.threadType == ((MsysThreadTypeMetadata) obj).threadType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.threadType);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeInt(this.threadType);
    }
}
