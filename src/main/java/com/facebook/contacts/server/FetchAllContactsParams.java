package com.facebook.contacts.server;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for one page of all contacts: at most limit of them, after cursor, as of syncTimestamp. Written in the order ParcelCreator reads it back.
 */
public final class FetchAllContactsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public int limit;
    public String cursor;
    public long syncTimestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.limit);
        parcel.writeString(this.cursor);
        parcel.writeLong(this.syncTimestamp);
    }
}
