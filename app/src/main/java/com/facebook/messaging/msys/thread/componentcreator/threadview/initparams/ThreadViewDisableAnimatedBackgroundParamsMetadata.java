/*
 * Carries one mutable boolean flag as thread view init-params metadata. Android rebuilds parcelled
 * instances through the static CREATOR, and metadataKey names the entry. Two instances are equal
 * exactly when their flags match.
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

public final class ThreadViewDisableAnimatedBackgroundParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Among the classes here, each one that uses InitParamsMetadataCreator passes a different
     * number; this one passes 51.
     */
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(51);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableAnimatedBackgroundParamsMetadata.class, null);
    public boolean disabled;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableAnimatedBackgroundParamsMetadata)) {
            return false;
        }
        // Only the flag is compared, so two distinct instances with the same value count as equal.
        return this.disabled == ((ThreadViewDisableAnimatedBackgroundParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Whatever reads this back has to consume exactly one int in this 1/0 form, because
        // nothing else is written.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableAnimatedBackgroundParamsMetadata() {
        super(0);
    }
}
