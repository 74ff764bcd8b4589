/*
 * One person of a quicksnap audience: the id, the display name and picture, whether the app
 * suggested the person, and a short name. shortOrFullName is the name a compact label shows: the
 * short name, or the display name when there is none. The fields follow the serial descriptor
 * (id, name, profilePictureUri, isSuggested, shortName, shortOrFullName); a parcel holds them in
 * the same order. Equality covers all six fields, as for a data class.
 */
package com.facebook.messaging.quicksnap.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MsgrQuicksnapAudience implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            MsgrQuicksnapAudience audience = new MsgrQuicksnapAudience();
            audience.id = parcel.readString();
            audience.name = parcel.readString();
            audience.profilePictureUri = parcel.readString();
            audience.isSuggested = parcel.readInt() != 0;
            audience.shortName = parcel.readString();
            audience.shortOrFullName = parcel.readString();
            return audience;
        }

        @Override
        public Object[] newArray(int size) {
            return new MsgrQuicksnapAudience[size];
        }
    };

    public String id;
    public String name;
    public String profilePictureUri;
    public boolean isSuggested;
    public String shortName;
    public String shortOrFullName;

    /** Fields are left unset, for a reader that fills them one by one. */
    public MsgrQuicksnapAudience() {
    }

    public MsgrQuicksnapAudience(String id, String name, String profilePictureUri, String shortName, boolean isSuggested) {
        Objects.requireNonNull(id, "id");
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        this.isSuggested = isSuggested;
        this.shortName = shortName;
        this.shortOrFullName = shortName == null ? name : shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(profilePictureUri);
        parcel.writeInt(isSuggested ? 1 : 0);
        parcel.writeString(shortName);
        parcel.writeString(shortOrFullName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MsgrQuicksnapAudience)) {
            return false;
        }
        MsgrQuicksnapAudience that = (MsgrQuicksnapAudience) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                && Objects.equals(profilePictureUri, that.profilePictureUri) && isSuggested == that.isSuggested
                && Objects.equals(shortName, that.shortName) && Objects.equals(shortOrFullName, that.shortOrFullName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, profilePictureUri, isSuggested, shortName, shortOrFullName);
    }
}
