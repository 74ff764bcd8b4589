package com.facebook.messaging.threadview.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * A thread to open, and maybe the id of a message in it (null when none). The parcel holds the
 * thread key, then the message id.
 */
public final class ThreadAndMaybeMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ThreadAndMaybeMessage createFromParcel(Parcel parcel) {
            ThreadKey threadKey = parcel.readParcelable(ThreadKey.class.getClassLoader());
            return new ThreadAndMaybeMessage(threadKey, parcel.readString());
        }

        @Override
        public ThreadAndMaybeMessage[] newArray(int size) {
            return new ThreadAndMaybeMessage[size];
        }
    };

    public final ThreadKey threadKey;
    public final String messageId;

    public ThreadAndMaybeMessage(ThreadKey threadKey, String messageId) {
        this.threadKey = threadKey;
        this.messageId = messageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.threadKey, flags);
        parcel.writeString(this.messageId);
    }
}
