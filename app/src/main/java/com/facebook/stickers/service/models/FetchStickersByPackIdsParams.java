/*
 * Holds a list of pack ids and passes it on as a Parcelable; equality and hash code depend only on
 * that list, and the parcel form is the list written as one serialized value.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class FetchStickersByPackIdsParams extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(48);
    public ImmutableList packIds;

    public FetchStickersByPackIdsParams(){
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FetchStickersByPackIdsParams) {
            FetchStickersByPackIdsParams fetchStickersByPackIdsParams = (FetchStickersByPackIdsParams) obj;
            return Preconditions2.areEqual(this.packIds, fetchStickersByPackIdsParams.packIds);
        }
        return false;
    }

    public int hashCode() {
        return this.packIds.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // The whole list goes in as one Serializable value, so whatever reads this parcel has to
        // call readSerializable at this same position.
        parcel.writeSerializable(this.packIds);
    }
}
