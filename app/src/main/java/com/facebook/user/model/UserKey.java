package com.facebook.user.model;

import app.messaging.UserIdentityType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Names one user by the network its id belongs to and the id itself. The key string is
 * "TYPE:id", for example "FACEBOOK:4", and fromString reads that form back; it is also the
 * parcelled form.
 */
public final class UserKey implements Parcelable {
    public static final Parcelable.Creator<UserKey> CREATOR = new Parcelable.Creator<UserKey>() {
        @Override
        public UserKey createFromParcel(Parcel in) {
            return fromString(in.readString());
        }

        @Override
        public UserKey[] newArray(int size) {
            return new UserKey[size];
        }
    };

    public final UserIdentityType type;
    public final String id;

    public UserKey(UserIdentityType type, String id) {
        this.type = type;
        this.id = id;
    }

    public static UserKey fromFbId(long id) {
        return fromFbId(Long.toString(id));
    }

    public static UserKey fromFbId(String id) {
        return new UserKey(UserIdentityType.FACEBOOK, id);
    }

    public static UserKey fromId(long id) {
        return fromFbId(id);
    }

    public static UserKey fromId(String id) {
        return fromFbId(id);
    }

    /** Returns null for null, or for a string with no type before a colon. */
    public static UserKey fromString(String keyString) {
        if (keyString == null) {
            return null;
        }
        int colon = keyString.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        return new UserKey(UserIdentityType.valueOf(keyString.substring(0, colon)), keyString.substring(colon + 1));
    }

    /** The keys of a collection of Facebook ids (or of keys, kept as they are), in its order. */
    public static ImmutableList<UserKey> fromCollection(Collection<?> ids) {
        ImmutableList.Builder<UserKey> keys = ImmutableList.builder();
        for (Object id : ids) {
            keys.add(id instanceof UserKey ? (UserKey) id : fromFbId(String.valueOf(id)));
        }
        return keys.build();
    }

    /** Fails when the key has no type or no id. */
    public final void checkValid() {
        Preconditions.checkState(type != null && id != null && !id.isEmpty(), "invalid user key %s", this);
    }

    public final String getKeyString() {
        return type + ":" + id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getKeyString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserKey)) {
            return false;
        }
        UserKey key = (UserKey) other;
        return type == key.type && id.equals(key.id);
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 31 + id.hashCode();
    }

    @Override
    public final String toString() {
        return getKeyString();
    }
}
