package com.facebook.contacts.server;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for at most limit contact changes since syncToken. Written in the order ParcelCreator reads it back.
 */
public final class FetchDeltaContactsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public int limit;
    public String syncToken;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.limit);
        parcel.writeString(this.syncToken);
    }
}
