/*
 * Carries a mutable boolean flag as thread view init-params metadata and offers a static query
 * that reads it from a HeterogeneousMap by metadataKey. The query treats a missing entry as not
 * disabled, so a map that never received this metadata gives false. The instance is parcelled as
 * one int and compared by its flag alone.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.InitParamsMetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewDisablePromotionalRowsParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(54);
    /**
     * This is the lookup key used by isPromotionalRowsDisabled; an entry stored under any other
     * key is not found.
     */
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewDisablePromotionalRowsParamsMetadata.class, null);
    public boolean disabled;

    @NeverInline
    public static final boolean isPromotionalRowsDisabled(HeterogeneousMap heterogeneousMap) {
        Preconditions2.checkArgumentNotNull(heterogeneousMap, 0);
        // The cast assumes that any entry under metadataKey is an instance of this class.
        ThreadViewDisablePromotionalRowsParamsMetadata threadViewDisablePromotionalRowsParamsMetadata = (ThreadViewDisablePromotionalRowsParamsMetadata) heterogeneousMap.get(metadataKey);
        // With no entry the result is false. For example, an empty map yields false, and a map
        // holding this metadata with disabled set to true yields true.
        if (threadViewDisablePromotionalRowsParamsMetadata != null) {
            return threadViewDisablePromotionalRowsParamsMetadata.disabled;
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
        if (!(obj instanceof ThreadViewDisablePromotionalRowsParamsMetadata)) {
            return false;
        }
        return this.disabled == ((ThreadViewDisablePromotionalRowsParamsMetadata) obj).disabled;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.disabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Written as 1 for true and 0 for false.
        parcel.writeInt(this.disabled ? 1 : 0);
    }

    public ThreadViewDisablePromotionalRowsParamsMetadata() {
        super(0);
    }
}
