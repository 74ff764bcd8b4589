/*
 * Marks a thread as carrying verified attribution. The type has no fields, so its presence is its
 * only content. equals is not overridden, so two instances are equal only when they are the same
 * object, such as the shared defaultInstance.
 */
package com.facebook.xapp.messaging.participant.verified.threadsummary.metadata;

import app.messaging.MetadataKey;
import shared.MetadataCreator;
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifiedAttributionMetadata implements Parcelable, ThreadMetadata {
    public static final VerifiedAttributionMetadata defaultInstance = new VerifiedAttributionMetadata(0);
    public static final MetadataKey classMeta = new MetadataKey(VerifiedAttributionMetadata.class, null);
    public static final Parcelable.Creator CREATOR = new MetadataCreator(29);

    public VerifiedAttributionMetadata() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeInt(1);
    }

    /**
     * The int argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public VerifiedAttributionMetadata(int i) {
    }
}
