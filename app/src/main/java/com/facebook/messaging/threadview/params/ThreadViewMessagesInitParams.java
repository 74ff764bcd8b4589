package com.facebook.messaging.threadview.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the messages of a thread view start: whether to jump to the oldest unread message, and the
 * ad context (JSON) of a thread opened from an ad. The parcel holds the flag as an int, then the
 * JSON.
 */
public final class ThreadViewMessagesInitParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ThreadViewMessagesInitParams createFromParcel(Parcel parcel) {
            ThreadViewMessagesInitParams params = new ThreadViewMessagesInitParams();
            params.jumpToOldestUnread = parcel.readInt() != 0;
            params.adContextJson = parcel.readString();
            return params;
        }

        @Override
        public ThreadViewMessagesInitParams[] newArray(int size) {
            return new ThreadViewMessagesInitParams[size];
        }
    };

    public boolean jumpToOldestUnread;
    public String adContextJson;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.jumpToOldestUnread ? 1 : 0);
        parcel.writeString(this.adContextJson);
    }
}
