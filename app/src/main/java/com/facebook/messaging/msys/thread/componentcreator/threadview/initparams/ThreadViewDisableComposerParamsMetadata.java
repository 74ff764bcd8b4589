/*
 * Represents a single boolean setting of the thread view as metadata that can travel in a Parcel.
 * Equality, hashing and the parcel form all come from that one field, which callers set directly
 * after using the no-argument constructor.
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

public final class ThreadViewDisableComposerParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Among these classes, ThreadParamsCreator is shared only with the title metadata class, which
     * passes 12.
     */
    public static final Parcelable.Creator CREATOR = new ThreadParamsCreator(11);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableComposerParamsMetadata.class, null);
    public boolean disabled;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableComposerParamsMetadata)) {
            return false;
        }
        // Two instances are equal when they are the same class and have the same flag value; the
        // identity check above is only a shortcut.
        return this.disabled == ((ThreadViewDisableComposerParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The flags argument is not used.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableComposerParamsMetadata() {
        super(0);
    }
}
