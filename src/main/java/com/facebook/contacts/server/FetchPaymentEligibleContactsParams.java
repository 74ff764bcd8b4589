package com.facebook.contacts.server;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for at most limit contacts that can take a payment, matching searchQuery. Written in the order ParcelCreator reads it back.
 */
public final class FetchPaymentEligibleContactsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public String searchQuery;
    public int limit;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.searchQuery);
        parcel.writeInt(this.limit);
    }
}
