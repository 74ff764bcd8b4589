/*
 * Parcelable flag telling a thread view whether to align its list to the top; equality and hashing
 * depend only on that flag, and it is parcelled as a single int.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class TopAlignThreadListParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public static final MetadataKey tag = new MetadataKey(TopAlignThreadListParamsMetadata.class, null);
    /**
     * Not final and never set by the constructor, so it stays false until a caller assigns it.
     */
    public boolean alignToTop;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj || ((obj instanceof TopAlignThreadListParamsMetadata) && this.alignToTop == ((TopAlignThreadListParamsMetadata) obj).alignToTop));
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.of(this.alignToTop);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        // Written as 1 for true and 0 for false; nothing else goes into the parcel.
        parcel.writeInt(this.alignToTop ? 1 : 0);
    }

    public TopAlignThreadListParamsMetadata() {
        super(0);
    }
}
