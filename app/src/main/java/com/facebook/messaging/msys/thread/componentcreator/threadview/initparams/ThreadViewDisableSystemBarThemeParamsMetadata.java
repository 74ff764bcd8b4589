/*
 * Holds an immutable boolean for the thread view system bar, plus a static query that combines it
 * with the theme metadata from the same HeterogeneousMap. If either flag is true the query returns
 * true, and a map with neither entry gives false. The instance is parcelled as a single int and
 * compared by its flag.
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

public final class ThreadViewDisableSystemBarThemeParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ThreadViewMetadataCreator(16);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisableSystemBarThemeParamsMetadata.class, null);
    /**
     * Final and set only in the constructor, so equality and the hash code stay fixed.
     */
    public final boolean disabled;

    public ThreadViewDisableSystemBarThemeParamsMetadata(boolean z) {
        super(0);
        this.disabled = z;
    }

    // Disabled either explicitly for the system bar or through the general theme flag.
    public static final boolean isSystemBarThemeDisabled(HeterogeneousMap heterogeneousMap) {
        Preconditions2.checkArgumentNotNull(heterogeneousMap, 0);
        // The cast assumes the entry under metadataKey, if there is one, belongs to this class.
        ThreadViewDisableSystemBarThemeParamsMetadata threadViewDisableSystemBarThemeParamsMetadata = (ThreadViewDisableSystemBarThemeParamsMetadata) heterogeneousMap.get(metadataKey);
        // Because && binds tighter than ||, this reads as (entry present and true) or theme
        // disabled, and a true first part skips the theme lookup. For example, an entry of false
        // with a theme entry of true gives true, while no entry of either kind gives false.
        return threadViewDisableSystemBarThemeParamsMetadata != null && threadViewDisableSystemBarThemeParamsMetadata.disabled || ThreadViewDisableThemeParamsMetadata.isThemeDisabled(heterogeneousMap);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewDisableSystemBarThemeParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisableSystemBarThemeParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Writes 1 for true and 0 for false.
        parcel.writeInt(this.disabled ? 1 : 0);
    }
}
