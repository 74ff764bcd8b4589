/*
 * Carries no data of its own: writeToParcel writes one int, 1, and nothing else. Because of that,
 * equals, hashCode and toString are fixed. Callers can share INSTANCE rather than create new
 * objects.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MsgrQuicksnapListEditorRequest$CreateList implements MsgrQuicksnapListEditorRequest {
    /**
     * Built through the int constructor, whose argument is ignored.
     */
    public static final MsgrQuicksnapListEditorRequest$CreateList INSTANCE = new MsgrQuicksnapListEditorRequest$CreateList(0);
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(7);

    public MsgrQuicksnapListEditorRequest$CreateList() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Any two CreateList objects are equal, which matches the constant hash below.
        return this == o || o instanceof MsgrQuicksnapListEditorRequest$CreateList;
    }

    @Override
    public int hashCode() {
        return 1577134146;
    }

    @Override
    public String toString() {
        return "CreateList";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.requireNonNull(parcel);
        parcel.writeInt(1);
    }

    public MsgrQuicksnapListEditorRequest$CreateList(int unused) {}
}
