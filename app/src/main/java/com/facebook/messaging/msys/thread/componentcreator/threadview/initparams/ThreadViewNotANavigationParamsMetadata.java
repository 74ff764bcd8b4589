/*
 * Carries a mutable boolean named notANavigation as thread view metadata, plus a static helper
 * that reads it from a HeterogeneousMap by metadataKey. Unlike the other classes here, the field
 * is not called disabled, but the pattern is the same: a missing entry reads as false, parcelling
 * writes one int, and equality uses only the field.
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

public final class ThreadViewNotANavigationParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new InitParamsMetadataCreator(55);
    public static final MetadataKey metadataKey = new MetadataKey(ThreadViewNotANavigationParamsMetadata.class, null);
    public boolean notANavigation;

    @NeverInline
    public static final boolean isNotANavigation(HeterogeneousMap heterogeneousMap) {
        Preconditions2.checkArgumentNotNull(heterogeneousMap, 0);
        // The cast assumes the entry under metadataKey, if there is one, is an instance of this
        // class.
        ThreadViewNotANavigationParamsMetadata threadViewNotANavigationParamsMetadata = (ThreadViewNotANavigationParamsMetadata) heterogeneousMap.get(metadataKey);
        // Short-circuit evaluation means that with no entry the field is never read and the result
        // is false; with an entry, the result is its notANavigation value.
        return threadViewNotANavigationParamsMetadata != null && threadViewNotANavigationParamsMetadata.notANavigation;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadViewNotANavigationParamsMetadata)) {
            return false;
        }
        // Compares only notANavigation.
        return this.notANavigation == ((ThreadViewNotANavigationParamsMetadata) obj).notANavigation;
    }

    public int hashCode() {
        return BooleanHashHelper.hash(this.notANavigation);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // Writes 1 for true and 0 for false as the entire parcelled form.
        parcel.writeInt(this.notANavigation ? 1 : 0);
    }

    public ThreadViewNotANavigationParamsMetadata() {
        // notANavigation starts false and is set by assigning the public field.
        super(0);
    }
}
