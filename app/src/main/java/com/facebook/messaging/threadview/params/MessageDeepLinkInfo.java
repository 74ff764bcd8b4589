package com.facebook.messaging.threadview.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Where a deep link into a thread lands: the message (id, timestamp, offset), whether to
 * highlight it and which ranges, the search query and its match ranges, and the names of the
 * fields that were set. The parcel holds the highlight flag, the highlight ranges (a presence int,
 * a count, then each item as a tagged value), the search query (a presence int, then the string),
 * the match ranges (as the highlight ranges), the timestamp, the message id, the offset, then the
 * count of field names and each name.
 */
public final class MessageDeepLinkInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public MessageDeepLinkInfo createFromParcel(Parcel parcel) {
            MessageDeepLinkInfo info = new MessageDeepLinkInfo();
            info.shouldHighlight = parcel.readInt() != 0;
            info.highlightRanges = readRanges(parcel);
            info.searchQuery = parcel.readInt() == 0 ? null : parcel.readString();
            info.searchMatchRanges = readRanges(parcel);
            info.timestampMs = parcel.readLong();
            info.messageId = parcel.readString();
            info.offset = parcel.readLong();
            Set<String> names = new HashSet<>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                names.add(parcel.readString());
            }
            info.fieldNames = Collections.unmodifiableSet(names);
            return info;
        }

        @Override
        public MessageDeepLinkInfo[] newArray(int size) {
            return new MessageDeepLinkInfo[size];
        }
    };

    public boolean shouldHighlight;
    public ImmutableList highlightRanges;
    public String searchQuery;
    public ImmutableList searchMatchRanges;
    public long timestampMs;
    public String messageId;
    public long offset;
    public Set fieldNames;

    public MessageDeepLinkInfo() {
    }

    // The items are Parcelables written as tagged values, read back with this class's loader.
    private static ImmutableList readRanges(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < size; i++) {
            builder.add(parcel.readValue(MessageDeepLinkInfo.class.getClassLoader()));
        }
        return builder.build();
    }

    private static void writeRanges(Parcel parcel, List ranges) {
        if (ranges == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(ranges.size());
        for (Object range : ranges) {
            parcel.writeValue(range);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.shouldHighlight ? 1 : 0);
        writeRanges(parcel, this.highlightRanges);
        String query = this.searchQuery;
        parcel.writeInt(query == null ? 0 : 1);
        if (query != null) {
            parcel.writeString(query);
        }
        writeRanges(parcel, this.searchMatchRanges);
        parcel.writeLong(this.timestampMs);
        parcel.writeString(this.messageId);
        parcel.writeLong(this.offset);
        Set names = this.fieldNames;
        if (names == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(names.size());
        for (Object name : names) {
            parcel.writeString((String) name);
        }
    }
}
