/*
 * Defines a parcelable thread view metadata value that holds one mutable boolean and has no static
 * lookup helper of its own. Equality and hashing use that boolean only, and it is written as one
 * int.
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

public final class ThreadViewDisableItemAnimationsParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(53);
    /**
     * The key is built from the class with a null second argument, the same form every class here
     * uses.
     */
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableItemAnimationsParamsMetadata.class, null);
    /**
     * Reassigning this after construction changes what equals and hashCode return.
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
        if (!(obj instanceof ThreadViewDisableItemAnimationsParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableItemAnimationsParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The reading side must decode this same single-int encoding, because nothing else is
        // written.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableItemAnimationsParamsMetadata() {
        // Leaves disabled at false.
        super(0);
    }
}
