/*
 * Holds one boolean flag for the thread view, keyed by metadataKey, and writes it to an Android
 * Parcel as a single int. Equality and hashing both depend only on that flag. Instances are built
 * with the no-argument constructor, and the public field is then assigned directly.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.InitParamsMetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewDisableAdjustWindowToKeyboardParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(50);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableAdjustWindowToKeyboardParamsMetadata.class, null);
    /**
     * Starts false from the no-argument constructor and stays mutable, so equals and hashCode
     * results can change after an instance has been stored somewhere.
     */
    public boolean disabled;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableAdjustWindowToKeyboardParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableAdjustWindowToKeyboardParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Encodes true as 1 and false as 0; the flags argument is ignored.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableAdjustWindowToKeyboardParamsMetadata() {
        super(0);
    }
}
