/*
 * Carries a packIds list as a Parcelable, written with Parcel.writeList, with no equals or
 * hashCode.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class RemoveExpiredPackRecentStickersParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(103);
    public ImmutableList packIds;

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.requireNonNull(parcel);
        // A null packIds is written by writeList as size -1, while an empty list is written as
        // size 0.
        parcel.writeList(packIds);
    }
}
