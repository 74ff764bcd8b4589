/*
 * Holds a query, a cursor and a sticker list as a Parcelable. equals, hashCode and writeToParcel
 * all cover the same three fields, so results that compare equal also hash alike.
 */
package com.facebook.stickers.service.models;

import app.messaging.ProtocolUtil;
import app.messaging.ParcelCreatorRegistry;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class StickerSuggestionsResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreatorRegistry.create(21);
    public String cursor;
    public String query;
    public ImmutableList stickers;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StickerSuggestionsResult) {
            StickerSuggestionsResult stickerSuggestionsResult = (StickerSuggestionsResult) obj;
            // Fields are compared query first, then cursor, then stickers, and the first mismatch
            // ends the check with false.
            return Preconditions2.areEqual(this.query, stickerSuggestionsResult.query) && Preconditions2.areEqual(this.cursor, stickerSuggestionsResult.cursor) && Preconditions2.areEqual(this.stickers, stickerSuggestionsResult.stickers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashThreeFields(this.query, this.cursor, this.stickers);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // The parcel order is query, cursor, stickers, which differs from the field order; the
        // reader must follow it.
        parcel.writeString(this.query);
        parcel.writeString(this.cursor);
        parcel.writeList(this.stickers);
    }
}
