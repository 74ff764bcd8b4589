package com.facebook.messaging.search.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a search query matched a message's text: a start and a length, in whatever unit the
 * result's mode gives (bytes, code points or chars).
 */
public final class MessageSearchMatchRangesModel implements Parcelable {
    public static final Parcelable.Creator<MessageSearchMatchRangesModel> CREATOR = new Parcelable.Creator<MessageSearchMatchRangesModel>() {
        @Override
        public MessageSearchMatchRangesModel createFromParcel(Parcel parcel) {
            MessageSearchMatchRangesModel model = new MessageSearchMatchRangesModel();
            model.start = parcel.readInt();
            model.length = parcel.readInt();
            return model;
        }

        @Override
        public MessageSearchMatchRangesModel[] newArray(int size) {
            return new MessageSearchMatchRangesModel[size];
        }
    };

    public int start;
    public int length;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(start);
        parcel.writeInt(length);
    }
}
