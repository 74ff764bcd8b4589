/*
 * Stores a mutable boolean flag and provides a static lookup of it in a HeterogeneousMap via
 * metadataKey. The system bar metadata class calls that lookup, so a true value here also makes
 * its query true. Parcelling writes one int, and equality compares the flag only.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import app.messaging.ThreadViewMetadataCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadViewDisableThemeParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ThreadViewMetadataCreator(17);
    /**
     * Used by isThemeDisabled, which the system bar query also reaches.
     */
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableThemeParamsMetadata.class, null);
    public boolean disabled;

    public static final boolean isThemeDisabled(HeterogeneousMap heterogeneousMap) {
        Preconditions2.checkArgumentNotNull(heterogeneousMap, 0);
        // The cast expects the entry under metadataKey, if there is one, to be an instance of this
        // class.
        ThreadViewDisableThemeParamsMetadata threadViewDisableThemeParamsMetadata = (ThreadViewDisableThemeParamsMetadata) heterogeneousMap.get(metadataKey);
        // An absent entry returns false, so the lookup reports false unless this metadata was
        // stored with disabled set to true.
        if (threadViewDisableThemeParamsMetadata != null) {
            return threadViewDisableThemeParamsMetadata.disabled;
        }
        return false;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableThemeParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableThemeParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisableThemeParamsMetadata() {
        // Leaves disabled false until the field is assigned.
        super(0);
    }
}
