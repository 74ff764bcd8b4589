package com.facebook.contacts.server;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;

/**
 * A request for the contacts with the given ids. Written in the order ParcelCreator reads it back.
 */
public final class FetchContactsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public ImmutableSet<String> contactIds;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(new ArrayList<>(this.contactIds));
    }
}
