/*
 * Carries an immutable map of string values and a match flag across a Parcel: writeToParcel writes
 * the entry count, each key then its value, and last the flag as 1 or 0, and CREATOR reads them
 * back in that same order. getValue, get and A00 all read the same map.
 */
package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The values that came with an interstitial trigger (thread type, ids, flags, ...), each a string
 * by key, and whether they were built from a match. Filters read them by key; a missing key reads
 * as null.
 */
public final class InterstitialTriggerContext implements Parcelable {
    public static final Parcelable.Creator<InterstitialTriggerContext> CREATOR = new Parcelable.Creator<InterstitialTriggerContext>() {
        @Override
        public InterstitialTriggerContext createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
            for (int i = 0; i < size; i++) {
                // Java evaluates arguments left to right, so the first readString is the key and
                // the second is its value, matching the write order.
                builder.put(parcel.readString(), parcel.readString());
            }
            // buildKeepingLast lets a later value win if a key appears twice. The flag is read
            // only after the whole map, as it was written.
            return new InterstitialTriggerContext(builder.buildKeepingLast(), parcel.readInt() != 0);
        }

        @Override
        public InterstitialTriggerContext[] newArray(int size) {
            return new InterstitialTriggerContext[size];
        }
    };

    public final ImmutableMap<String, String> data;
    public final boolean matches;

    /**
     * An empty context with no values that does not match.
     */
    public InterstitialTriggerContext() {
        this(ImmutableMap.of(), false);
    }

    public InterstitialTriggerContext(ImmutableMap<String, String> data, boolean matches) {
        this.data = data;
        this.matches = matches;
    }

    public String getValue(String key) {
        return this.data.get(key);
    }

    public String get(String key) {
        return getValue(key);
    }

    public String A00(String key) {
        return getValue(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.data.size());
        for (Map.Entry<String, String> entry : this.data.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeInt(this.matches ? 1 : 0);
    }
}
