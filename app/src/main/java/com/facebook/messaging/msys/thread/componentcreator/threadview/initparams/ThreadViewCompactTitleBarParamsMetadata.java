/*
 * Holds a single mutable flag, isCompact, as thread-view init metadata that can travel through an
 * Android Parcel. Instances are compared and hashed by that flag alone, and writeToParcel writes
 * it as one int.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.ThreadViewParamsCreator;
import app.messaging.Preconditions2;
import app.messaging.MetadataKey;
import app.messaging.BooleanHashHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewCompactTitleBarParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Parcelable.Creator for this type, built with argument 13. By the Parcelable contract it
     * rebuilds instances from what writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = new ThreadViewParamsCreator(13);
    public static final MetadataKey logger = new MetadataKey(ThreadViewCompactTitleBarParamsMetadata.class, null);
    /**
     * Public and mutable, so it stays false until a caller sets it after construction. Two
     * instances are equal exactly when this field matches.
     */
    public boolean isCompact;

    public ThreadViewCompactTitleBarParamsMetadata() {
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadViewCompactTitleBarParamsMetadata) || this.isCompact != ((ThreadViewCompactTitleBarParamsMetadata) obj).isCompact) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(this.isCompact);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Takes one int slot, 1 for true and 0 for false; the flags argument is not used.
        parcel.writeInt(this.isCompact ? 1 : 0);
    }
}
