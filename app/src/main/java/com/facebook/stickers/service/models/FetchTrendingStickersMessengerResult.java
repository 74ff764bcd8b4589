/*
 * Carries a sticker list plus a nextCursor string as a Parcelable. equals and hashCode both use
 * the two fields. writeToParcel writes the cursor string first, then hands the sticker list to
 * MessagingUtils2.writeCollectionSizeAndIterate and writes every element of the iterator it
 * returns.
 */
package com.facebook.stickers.service.models;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.ParcelCreatorRegistry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FetchTrendingStickersMessengerResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreatorRegistry.create(19);

    public String nextCursor;
    public ImmutableList stickers;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public FetchTrendingStickersMessengerResult(){
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FetchTrendingStickersMessengerResult) {
            FetchTrendingStickersMessengerResult fetchTrendingStickersMessengerResult = (FetchTrendingStickersMessengerResult) obj;
            return Preconditions2.areEqual(this.nextCursor, fetchTrendingStickersMessengerResult.nextCursor) && Preconditions2.areEqual(this.stickers, fetchTrendingStickersMessengerResult.stickers);
        }
        return false;
    }

    public int hashCode() {
        return ArgChecks.combineHash(this.stickers, ArgChecks.hashOf(this.nextCursor));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nextCursor);
        // Each element is written by its own writeToParcel, with no class name in front of it, so
        // a reader must already know the element type; an element that is not Parcelable throws
        // ClassCastException at the cast.
        Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(parcel, this.stickers);
        while (it.hasNext()) {
            ((Parcelable) it.next()).writeToParcel(parcel, i);
        }
    }
}
