/*
 * Holds one final boolean for the thread view, set in the constructor and written to a Parcel as a
 * single int. Equality and hashing depend only on that boolean, and since it cannot change after
 * construction, both stay stable.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import app.messaging.ThreadParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewDisableTitleParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * ThreadParamsCreator is also used by the composer metadata class, which passes 11; this one
     * passes 12.
     */
    public static final Parcelable.Creator CREATOR = new ThreadParamsCreator(12);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableTitleParamsMetadata.class, null);
    public final boolean disabled;

    public ThreadViewDisableTitleParamsMetadata(boolean z) {
        super(0);
        this.disabled = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableTitleParamsMetadata)) {
            return false;
        }
        // A null or differently typed argument fails the instanceof test above and yields false.
        return this.disabled == ((ThreadViewDisableTitleParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The flags argument is ignored; true becomes 1 and false becomes 0.
        parcel.writeInt(this.disabled ? 1 : 0);
    }
}
