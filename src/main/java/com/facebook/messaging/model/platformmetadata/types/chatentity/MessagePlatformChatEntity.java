package com.facebook.messaging.model.platformmetadata.types.chatentity;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat entity in a message's platform metadata: its id and name. Written in the order ParcelCreator reads it back.
 */
public final class MessagePlatformChatEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public String id;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }
}
