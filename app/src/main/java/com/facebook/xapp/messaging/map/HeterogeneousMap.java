package com.facebook.xapp.messaging.map;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.HeterogeneousMapBuilder;
import app.messaging.MetadataKey;
import app.messaging.ThreadDataSource;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * An immutable map whose keys each name the type of their value (a thread's metadata, a screen's
 * parameters, ...). Callers cast what get returns; a missing key gives null. Changes go through a
 * builder, which copies the entries. In a parcel a MetadataKey key travels as its class name and
 * name, any other key and every value as a parcel value.
 */
public final class HeterogeneousMap implements Parcelable {
    private static final HeterogeneousMap EMPTY = new HeterogeneousMap(ImmutableMap.of());

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            ClassLoader loader = HeterogeneousMap.class.getClassLoader();
            int size = parcel.readInt();
            ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();
            for (int i = 0; i < size; i++) {
                Object key;
                if (parcel.readInt() == 1) {
                    String typeName = parcel.readString();
                    String name = parcel.readString();
                    try {
                        key = new MetadataKey(Class.forName(typeName, false, loader), name);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException("unknown metadata key type " + typeName, e);
                    }
                } else {
                    key = parcel.readValue(loader);
                }
                builder.put(key, parcel.readValue(loader));
            }
            return size == 0 ? EMPTY : new HeterogeneousMap(builder.buildOrThrow());
        }

        @Override
        public Object[] newArray(int size) {
            return new HeterogeneousMap[size];
        }
    };

    public final ImmutableMap<Object, Object> entries;

    public HeterogeneousMap(ImmutableMap<Object, Object> entries) {
        this.entries = entries;
    }

    public static HeterogeneousMap create() {
        return EMPTY;
    }

    public static HeterogeneousMap of(Object key, Object value) {
        return new HeterogeneousMap(ImmutableMap.of(key, value));
    }

    public static HeterogeneousMapBuilder builder() {
        return new HeterogeneousMapBuilder();
    }

    public final Object get(Object key) {
        return entries.get(key);
    }

    /** get, under the names other callers give it. */
    public final Object getValue(Object key) {
        return get(key);
    }

    public final Object getMetadata(Object key) {
        return get(key);
    }

    /** The data source a thread view's parameters hold, under the key named by its type; null when none was put. */
    public final ThreadDataSource getDataSource() {
        return (ThreadDataSource) get(new MetadataKey(ThreadDataSource.class, null));
    }

    public final HeterogeneousMapBuilder toBuilder() {
        return builder().putAll(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HeterogeneousMap && entries.equals(((HeterogeneousMap) other).entries));
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(entries.size());
        for (Map.Entry<Object, Object> entry : entries.entrySet()) {
            Object key = entry.getKey();
            if (key instanceof MetadataKey) {
                MetadataKey metadataKey = (MetadataKey) key;
                parcel.writeInt(1);
                parcel.writeString(metadataKey.type.getName());
                parcel.writeString(metadataKey.name);
            } else {
                parcel.writeInt(0);
                parcel.writeValue(key);
            }
            parcel.writeValue(entry.getValue());
        }
    }
}
