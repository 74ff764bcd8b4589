/*
 * Names a user by one id string, which getId returns unchanged and which is also the whole
 * parcelled form. CREATOR reads that string back into a new identifier, so writeToParcel and
 * createFromParcel must stay in step.
 */
package com.facebook.user.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A user named by their Facebook id. */
public final class UserFbidIdentifier implements UserIdentifier, Parcelable {
    public static final Parcelable.Creator<UserFbidIdentifier> CREATOR = new Parcelable.Creator<UserFbidIdentifier>() {
        @Override
        public UserFbidIdentifier createFromParcel(Parcel parcel) {
            // Reads the single string writeToParcel wrote; an fbid written as null comes back
            // null.
            return new UserFbidIdentifier(parcel.readString());
        }

        @Override
        public UserFbidIdentifier[] newArray(int size) {
            return new UserFbidIdentifier[size];
        }
    };

    public final String fbid;

    public UserFbidIdentifier(String fbid) {
        this.fbid = fbid;
    }

    @Override
    public String getId() {
        return fbid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fbid);
    }
}
