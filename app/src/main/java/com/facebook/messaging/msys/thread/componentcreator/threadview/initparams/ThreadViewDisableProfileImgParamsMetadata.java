/*
 * Holds an immutable boolean for the thread view, fixed at construction, and sends it through a
 * Parcel as a single int. Because the field is final, equals and hashCode stay stable for the life
 * of the instance, unlike the classes here whose flag is public and mutable.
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

public final class ThreadViewDisableProfileImgParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Passes 15 to the shared ThreadViewMetadataCreator; the other users of that creator here pass
     * 14, 16 and 17.
     */
    public static final Parcelable.Creator CREATOR = new ThreadViewMetadataCreator(15);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableProfileImgParamsMetadata.class, null);
    public final boolean disabled;

    public ThreadViewDisableProfileImgParamsMetadata(boolean z) {
        super(0);
        // This is the only place the flag is set.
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
        if (!(obj instanceof ThreadViewDisableProfileImgParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableProfileImgParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Writes 1 for true and 0 for false; the flags argument is not used.
        parcel.writeInt(this.disabled ? 1 : 0);
    }
}
