/*
 * Carries an id, a file name and an asset Uri as a Parcelable, writing the two strings and then
 * the Uri.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SaveStickerAssetParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(53);
    public Uri assetUri;
    public String fileName;
    public String id;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Write order is id, fileName, assetUri, which differs from the field order; the reading
        // side must follow this order.
        parcel.writeString(this.id);
        parcel.writeString(this.fileName);
        parcel.writeParcelable(this.assetUri, i);
    }
}
