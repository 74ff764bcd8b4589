/*
 * Holds an immutable sticker list that is built either from a plain list or from a parcel. The
 * parcel constructor reads what writeToParcel writes with Parcel.writeList.
 */
package com.facebook.stickers.service.models;

import app.messaging.MultiTypeParcelableCreator;
import app.messaging.StringTable5;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class FetchStickersResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelableCreator(26);

    public final ImmutableList mStickers;

    public FetchStickersResult(List stickers) {
        // A null input becomes an empty list, and a non-null one is copied, so later changes to
        // the caller's list do not show here; ImmutableList.copyOf rejects null elements.
        mStickers = stickers != null ? ImmutableList.copyOf(stickers) : ImmutableList.of();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FetchStickersResult(Parcel parcel) {
        // Reads the elements with Sticker as the class, which mirrors the writeList in
        // writeToParcel, so both sides must keep the same list format.
        ArrayList listElements = ProviderFactory.readList(parcel, Sticker.class);
        Preconditions2.checkNotNull(listElements, StringTable5.lookupString(655));
        mStickers = ImmutableList.copyOf(listElements);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.requireNonNull(out);
        out.writeList(mStickers);
    }
}
