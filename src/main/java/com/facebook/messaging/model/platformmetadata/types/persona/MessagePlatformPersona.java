package com.facebook.messaging.model.platformmetadata.types.persona;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The persona a platform message is sent as: its id, name and profile picture URL. Written in the order ParcelCreator reads it back.
 */
public final class MessagePlatformPersona implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

    public final String id;
    public final String name;
    public final String profilePictureUrl;

    public MessagePlatformPersona(String id, String name, String profilePictureUrl) {
        this.id = id;
        this.name = name;
        this.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.profilePictureUrl);
    }
}
