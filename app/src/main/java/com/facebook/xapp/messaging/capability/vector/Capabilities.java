package com.facebook.xapp.messaging.capability.vector;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.CapabilityBits;

import java.util.BitSet;

/**
 * The set of capabilities a thread, user or participant has: one bit per capability number.
 * Parcels as the packed long words of the bit set.
 */
public final class Capabilities implements Parcelable {
    public static final Capabilities EMPTY = new Capabilities(new BitSet());
    /** Builds and combines capability sets (from indices, from packed words). */
    public static final CapabilityBits BITS = new CapabilityBits();
    /** BITS, under the other names its callers give it. */
    public static final CapabilityBits Companion = BITS;
    public static final CapabilityBits FACTORY = BITS;
    public static final CapabilityBits factory = BITS;
    public static final CapabilityBits util = BITS;

    public static final Parcelable.Creator<Capabilities> CREATOR = new Parcelable.Creator<Capabilities>() {
        @Override
        public Capabilities createFromParcel(Parcel in) {
            long[] words = in.createLongArray();
            return words.length == 0 ? EMPTY : new Capabilities(BitSet.valueOf(words));
        }

        @Override
        public Capabilities[] newArray(int size) {
            return new Capabilities[size];
        }
    };

    public final BitSet bits;

    public Capabilities(BitSet bits) {
        this.bits = bits;
    }

    /** The set whose packed long words are these (word i holds bits i*64 to i*64+63). */
    public static Capabilities fromIds(long[] words) {
        return BITS.fromLongArray(words);
    }

    public final boolean has(int capability) {
        return bits.get(capability);
    }

    public final boolean getFlag(int capability) {
        return has(capability);
    }

    public final boolean hasFlag(int capability) {
        return has(capability);
    }

    public final boolean hasFeature(int capability) {
        return has(capability);
    }

    public final boolean hasBit(int capability) {
        return has(capability);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Capabilities && bits.equals(((Capabilities) other).bits));
    }

    @Override
    public final int hashCode() {
        return bits.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLongArray(bits.toLongArray());
    }
}
