/*
 * Reports one int count as a Parcelable; equals, hashCode and the parcel form all rest on that
 * single field.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RefreshCustomStickerUrisResult extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(51);
    public int updatedCount;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public RefreshCustomStickerUrisResult(){
        super(0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshCustomStickerUrisResult) {
                RefreshCustomStickerUrisResult refreshCustomStickerUrisResult = (RefreshCustomStickerUrisResult) obj;
                // Two results are equal exactly when their counts match.
                if (this.updatedCount == refreshCustomStickerUrisResult.updatedCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The count is its own hash: updatedCount 3 hashes to 3, so equal counts always give equal
        // hashes.
        return this.updatedCount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // One int is the whole parcel payload, so the reader must read exactly one int.
        parcel.writeInt(this.updatedCount);
    }
}
