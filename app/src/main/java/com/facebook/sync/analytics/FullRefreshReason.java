/*
 * Why a full sync refresh was asked for; it travels in the refresh operation's Bundle under
 * "fullRefreshReason", so it is Parcelable (written and read by its name).
 */
package com.facebook.sync.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public enum FullRefreshReason implements Parcelable {
    DELTA_SNAPSHOT_REQUEST;

    public static final Parcelable.Creator<FullRefreshReason> CREATOR = new Parcelable.Creator<FullRefreshReason>() {
        @Override
        public FullRefreshReason createFromParcel(Parcel in) {
            return FullRefreshReason.valueOf(in.readString());
        }

        @Override
        public FullRefreshReason[] newArray(int size) {
            return new FullRefreshReason[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
