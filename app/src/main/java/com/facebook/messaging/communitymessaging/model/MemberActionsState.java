/*
 * Carries a nullable Long and a String through a Parcel: writeToParcel emits a presence int before
 * the long, and CREATOR reads the same fields in the same order to rebuild the state.
 */
package com.facebook.messaging.communitymessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the viewer may do to a community member (permissions, one bit per action) and the member's
 * nickname; kept in the member menu's arguments.
 */
public final class MemberActionsState implements Parcelable {
    public static final Parcelable.Creator<MemberActionsState> CREATOR = new Parcelable.Creator<MemberActionsState>() {
        @Override
        public MemberActionsState createFromParcel(Parcel parcel) {
            // A 0 marks a null permissions with no long after it; any other int is followed by the
            // long, so reading 1 then 42 yields 42.
            Long permissions = parcel.readInt() == 0 ? null : parcel.readLong();
            return new MemberActionsState(permissions, parcel.readString());
        }

        @Override
        public MemberActionsState[] newArray(int size) {
            return new MemberActionsState[size];
        }
    };

    public final Long permissions;
    public final String nickname;

    public MemberActionsState(Long permissions, String nickname) {
        this.permissions = permissions;
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag int lets a null permissions survive the round trip, since a bare long could not
        // express null; it must stay ahead of the nickname.
        if (permissions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(permissions);
        }
        parcel.writeString(nickname);
    }
}
