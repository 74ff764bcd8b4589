/*
 * Wraps a sticker list as a Parcelable, written through Parcel.writeList, with no equals or
 * hashCode.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreatorRegistry;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class StickerSearchResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreatorRegistry.create(20);
    public ImmutableList stickers;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // writeList writes the size and then each element with a type tag; a null list is written
        // as size -1, while an empty one is written as 0.
        parcel.writeList(this.stickers);
    }
}
