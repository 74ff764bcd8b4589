/*
 * Pairs a still Uri and an animated Uri as a Parcelable value; equals compares both, hashCode
 * mixes both, and writeToParcel writes the still Uri first, then the animated one.
 */
package com.facebook.stickers.service.models;

import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RefreshedStickerUris extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(52);
    public Uri stillUri;
    public Uri animatedUri;

    public RefreshedStickerUris(){
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RefreshedStickerUris) {
                RefreshedStickerUris refreshedStickerUris = (RefreshedStickerUris) obj;
                if (Preconditions2.areEqual(this.stillUri, refreshedStickerUris.stillUri) && Preconditions2.areEqual(this.animatedUri, refreshedStickerUris.animatedUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The still Uri's hash from hashOrZero is multiplied by 31 before it is combined with the
        // animated Uri, so the two fields weigh differently and swapping them generally changes
        // the result.
        return CoroutineUtils.combineHash(this.animatedUri, StringFormatter3.hashOrZero(this.stillUri) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Uri is itself Parcelable, so each one goes in through writeParcelable with its creator
        // name and the caller's flags; the reader must take the still Uri first, then the animated
        // one.
        parcel.writeParcelable(this.stillUri, i);
        parcel.writeParcelable(this.animatedUri, i);
    }
}
