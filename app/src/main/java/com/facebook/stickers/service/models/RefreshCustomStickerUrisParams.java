/*
 * Wraps a stickerUris map as a Parcelable request; equality and hash code depend only on the map,
 * and the parcel form is the map written as one serialized value.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableMap;

public final class RefreshCustomStickerUrisParams extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(50);
    public ImmutableMap stickerUris;

    public RefreshCustomStickerUrisParams(){
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        // Identity returns true first; otherwise another instance is equal only when its
        // stickerUris map compares equal.
        if (this != obj) {
            if (obj instanceof RefreshCustomStickerUrisParams) {
                RefreshCustomStickerUrisParams refreshCustomStickerUrisParams = (RefreshCustomStickerUrisParams) obj;
                if (Preconditions2.areEqual(this.stickerUris, refreshCustomStickerUrisParams.stickerUris)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the map's own hash code, so two params with equal maps hash alike, which matches
        // equals.
        return this.stickerUris.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Written as a single Serializable value, so the reading side has to call readSerializable
        // here.
        parcel.writeSerializable(this.stickerUris);
    }
}
