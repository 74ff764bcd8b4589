package com.facebook.messaging.threadview.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a thread opened for an AI summary carries: how many unread messages to summarise and the
 * summary's id. The parcel holds the count, then the id.
 */
public final class AiSummaryParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public AiSummaryParams createFromParcel(Parcel parcel) {
            AiSummaryParams params = new AiSummaryParams();
            params.unreadCount = parcel.readInt();
            params.summaryId = parcel.readString();
            return params;
        }

        @Override
        public AiSummaryParams[] newArray(int size) {
            return new AiSummaryParams[size];
        }
    };

    public int unreadCount;
    public String summaryId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.unreadCount);
        parcel.writeString(this.summaryId);
    }
}
