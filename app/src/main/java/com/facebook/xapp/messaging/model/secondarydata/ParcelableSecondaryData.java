package com.facebook.xapp.messaging.model.secondarydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

/**
 * The extra data that travels with a thread or folder screen (community, bans, entry point…):
 * at most one object of each class, looked up by that class. It crosses activities in a parcel,
 * each object written as a value, so each must be one that Parcel.writeValue takes.
 */
public final class ParcelableSecondaryData implements Parcelable {
    public static final ParcelableSecondaryData EMPTY = new ParcelableSecondaryData(ImmutableMap.of());

    public static final Parcelable.Creator<ParcelableSecondaryData> CREATOR = new Parcelable.Creator<ParcelableSecondaryData>() {
        @Override
        public ParcelableSecondaryData createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ImmutableMap.Builder<Class<?>, Object> builder = ImmutableMap.builder();
            for (int i = 0; i < size; i++) {
                Object value = parcel.readValue(ParcelableSecondaryData.class.getClassLoader());
                builder.put(value.getClass(), value);
            }
            return new ParcelableSecondaryData(builder.build());
        }

        @Override
        public ParcelableSecondaryData[] newArray(int size) {
            return new ParcelableSecondaryData[size];
        }
    };

    public final ImmutableMap<Class<?>, Object> entries;

    public ParcelableSecondaryData(ImmutableMap<Class<?>, Object> entries) {
        this.entries = entries;
    }

    /** The object of the given class that data holds, or defaultValue (also for null data). */
    public static <T> T get(ParcelableSecondaryData data, Class<T> type, T defaultValue) {
        Object value = data == null ? null : data.entries.get(type);
        return value == null ? defaultValue : type.cast(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(entries.size());
        for (Object value : entries.values()) {
            parcel.writeValue(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ParcelableSecondaryData && entries.equals(((ParcelableSecondaryData) o).entries));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
