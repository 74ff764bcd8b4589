/*
 * Represents thread metadata that has no fields, so the shared EMPTY instance stands for the whole
 * value and parceling writes one int 1. The static block builds EMPTY, a MetadataKey from the
 * class literal and the CREATOR factory. Because equals is not overridden, two instances are equal
 * only when they are the same object.
 */
package com.facebook.xapp.messaging.msys.threadsummary.metadata.bettersnippetsmetadata;

import app.messaging.MetadataKey;
import app.messaging.Preconditions2;
import app.messaging.ParcelCreatorFactory;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class BetterSnippetsThreadMetadata implements Parcelable, ThreadMetadata {
    public static final BetterSnippetsThreadMetadata EMPTY;
    public static final Parcelable.Creator CREATOR;
    public static final MetadataKey typeToken;

    static {
        BetterSnippetsThreadMetadata betterSnippetsThreadMetadata = new BetterSnippetsThreadMetadata(0);
        EMPTY = betterSnippetsThreadMetadata;
        typeToken = new MetadataKey(BetterSnippetsThreadMetadata.class, null);
        CREATOR = new ParcelCreatorFactory(17);
    }

    public BetterSnippetsThreadMetadata() {
    }

    public BetterSnippetsThreadMetadata(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkNotNull(parcel);
        // The constant 1 is the entire payload, so this type always occupies exactly one int in a
        // parcel.
        parcel.writeInt(1);
    }
}
