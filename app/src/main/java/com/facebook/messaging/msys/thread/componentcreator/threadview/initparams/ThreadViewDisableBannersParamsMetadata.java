/*
 * Stores one boolean for the thread view as init-params metadata, parcelled as a single int and
 * compared only by that boolean. metadataKey is the constant key built from this class, and
 * CREATOR is the static factory Android looks up when reading the parcel back.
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

public final class ThreadViewDisableBannersParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(52);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableBannersParamsMetadata.class, null);
    /**
     * Holds the Java default of false until assigned, since no constructor sets it.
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
        if (!(obj instanceof ThreadViewDisableBannersParamsMetadata)) {
            return false;
        }
        // The instanceof test means a null argument returns false here.
        return this.disabled == ((ThreadViewDisableBannersParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // One int per instance: 1 for true, 0 for false.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableBannersParamsMetadata() {
        super(0);
    }
}
