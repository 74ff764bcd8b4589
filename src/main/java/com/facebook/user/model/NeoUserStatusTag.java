package com.facebook.user.model;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's status tag: its id and its text. Written in the order ParcelCreator reads it back.
 */
public final class NeoUserStatusTag implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final String id;
    public final String text;

    public NeoUserStatusTag(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.text);
    }
}
