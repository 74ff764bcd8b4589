package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.UserKey;

/**
 * A pending request to join a group thread: who asks to join, when, who invited them (null when
 * they asked on their own) and the request's status. Filled field by field (MultiTypeParcelCreator,
 * case 24, reads it back from a parcel in the order writeToParcel writes it).
 */
public final class ThreadJoinRequest implements Parcelable {
    public UserKey user;
    public long timestampMs;
    public UserKey inviter;
    public int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(user, flags);
        parcel.writeLong(timestampMs);
        parcel.writeParcelable(inviter, flags);
        parcel.writeInt(status);
    }
}
