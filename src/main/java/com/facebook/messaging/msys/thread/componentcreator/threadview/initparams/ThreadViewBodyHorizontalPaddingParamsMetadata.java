/*
 * Holds one mutable int, horizontalPadding, as thread-view init metadata that can travel through
 * an Android Parcel. Instances are compared and hashed by that value alone, and writeToParcel
 * writes it as a single int.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.Preconditions2;
import app.messaging.MetadataKey;
import app.messaging.ParamsMetadataCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewBodyHorizontalPaddingParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Parcelable.Creator for this type, built with argument 10. By the Parcelable contract it
     * rebuilds instances from the single int written below.
     */
    public static final Parcelable.Creator CREATOR = new ParamsMetadataCreator(10);
    public static final MetadataKey logger = new MetadataKey(ThreadViewBodyHorizontalPaddingParamsMetadata.class, null);
    /**
     * Public and mutable, so it is 0 until a caller sets it. hashCode returns it unchanged, so
     * padding 16 hashes to 16, and two instances with padding 16 are equal.
     */
    public int horizontalPadding;

    public ThreadViewBodyHorizontalPaddingParamsMetadata() {
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadViewBodyHorizontalPaddingParamsMetadata) || this.horizontalPadding != ((ThreadViewBodyHorizontalPaddingParamsMetadata) obj).horizontalPadding) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.horizontalPadding;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Takes one int slot; the flags argument is not used.
        parcel.writeInt(this.horizontalPadding);
    }
}
