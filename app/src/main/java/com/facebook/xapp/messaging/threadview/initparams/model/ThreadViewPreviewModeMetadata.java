/*
 * Records whether a thread view is in preview mode, as metadata kept in a HeterogeneousMap under
 * the static metadataKey. The static isPreviewMode helper reads that entry back and folds a
 * missing entry into false, so callers need no null check. The flag starts false, and equality,
 * hashing and the parcel int all use only this flag.
 */
package com.facebook.xapp.messaging.threadview.initparams.model;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import app.messaging.PreviewModeCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadViewPreviewModeMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new PreviewModeCreator(87);
    public static final MetadataKey metadataKey;
    public boolean previewMode;

    static {
        // Reading HeterogeneousMap.CREATOR makes the JVM initialize the HeterogeneousMap class
        // before metadataKey is built.
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        metadataKey = new MetadataKey(ThreadViewPreviewModeMetadata.class, null);
    }

    public static final boolean isPreviewMode(HeterogeneousMap heterogeneousMap) {
        Preconditions2.checkNotNull(heterogeneousMap, 0);
        ThreadViewPreviewModeMetadata threadViewPreviewModeMetadata = (ThreadViewPreviewModeMetadata) heterogeneousMap.get(metadataKey);
        // Example: a map with no entry for metadataKey yields null and so false; an entry whose
        // previewMode is true yields true.
        return threadViewPreviewModeMetadata != null && threadViewPreviewModeMetadata.previewMode;
    }

    public ThreadViewPreviewModeMetadata() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ThreadViewPreviewModeMetadata) && this.previewMode == ((ThreadViewPreviewModeMetadata) obj).previewMode;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(this.previewMode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        parcel.writeInt(this.previewMode ? 1 : 0);
    }
}
