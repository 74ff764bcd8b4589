/*
 * Holds a search query and a locale as a Parcelable, with no equals or hashCode of its own.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StickerSearchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(54);
    public String locale;
    public String query;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Query goes before locale, the reverse of the field order, so a reader must take them in
        // this sequence.
        parcel.writeString(this.query);
        parcel.writeString(this.locale);
    }
}
