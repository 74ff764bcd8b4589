package com.facebook.messaging.sharedalbum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * What a shared album screen opens with: the thread, the entry point (mode) it was opened from,
 * the album's name when known, and the album's id. Handed on in a Bundle under
 * "extra_shared_album_args".
 */
public final class SharedAlbumArgs implements Parcelable {
    public static final Parcelable.Creator<SharedAlbumArgs> CREATOR = new Parcelable.Creator<SharedAlbumArgs>() {
        @Override
        public SharedAlbumArgs createFromParcel(Parcel parcel) {
            ThreadKey threadKey = parcel.readParcelable(ThreadKey.class.getClassLoader());
            Integer entryPoint = (Integer) parcel.readValue(Integer.class.getClassLoader());
            String albumName = parcel.readString();
            return new SharedAlbumArgs(threadKey, entryPoint, albumName, parcel.readLong());
        }

        @Override
        public SharedAlbumArgs[] newArray(int size) {
            return new SharedAlbumArgs[size];
        }
    };

    public final ThreadKey threadKey;
    public final Integer entryPoint;
    public final String albumName;
    public final long albumId;

    public SharedAlbumArgs(ThreadKey threadKey, Integer entryPoint, String albumName, long albumId) {
        this.threadKey = threadKey;
        this.entryPoint = entryPoint;
        this.albumName = albumName;
        this.albumId = albumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(threadKey, flags);
        parcel.writeValue(entryPoint);
        parcel.writeString(albumName);
        parcel.writeLong(albumId);
    }
}
