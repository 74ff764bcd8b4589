package com.facebook.xapp.messaging.threadview.surface.key;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Names one thread view surface (a fragment showing a thread): each create() gives a new key, and
 * keys are equal when their ids are, so a key read back from a fragment's arguments still matches.
 */
public final class SurfaceKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SurfaceKey createFromParcel(Parcel parcel) {
            return new SurfaceKey(parcel.readString());
        }

        @Override
        public SurfaceKey[] newArray(int size) {
            return new SurfaceKey[size];
        }
    };

    public final String id;

    public SurfaceKey(String id) {
        this.id = id;
    }

    public static SurfaceKey create() {
        return new SurfaceKey(UUID.randomUUID().toString());
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SurfaceKey && id.equals(((SurfaceKey) obj).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "SurfaceKey(" + id + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
    }
}
