/*
 * Wraps a single mutable boolean as thread view init-params metadata that can be written to a
 * Parcel and compared by value. The public field is set after the no-argument constructor runs,
 * and metadataKey identifies this entry.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewMetadataCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewDisableAutoMarkReadParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Among the classes here, each one that uses ThreadViewMetadataCreator passes a different
     * number; this one passes 14.
     */
    public static final Parcelable.Creator CREATOR = new ThreadViewMetadataCreator(14);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableAutoMarkReadParamsMetadata.class, null);
    public boolean disabled;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcelled form contains no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableAutoMarkReadParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableAutoMarkReadParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        // Derived from the flag alone, matching equals, so equal instances share a hash code.
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableAutoMarkReadParamsMetadata() {
        super(0);
    }
}
