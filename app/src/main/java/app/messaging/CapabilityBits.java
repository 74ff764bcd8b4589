/*
 * Converts capability sets to and from indices and packed long words, and combines them. Each
 * Capabilities wraps a BitSet; every helper builds a new BitSet, so the inputs' bits are only
 * read, and an empty index or word array maps to Capabilities.EMPTY.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

import java.util.BitSet;
import java.util.List;

public final class CapabilityBits {

    /**
     * Sets one bit per index, so duplicates collapse, and a negative index makes BitSet.set throw
     * IndexOutOfBoundsException. Example: (1, 3, 3) gives bits 1 and 3.
     */
    public final Capabilities fromIndices(int... indices) {
        Capabilities result;
        NullChecks.checkNotNullAt(indices, 0);
        int size = indices.length;
        if (size == 0) {
            result = Capabilities.EMPTY;
        } else {
            BitSet bits = new BitSet();
            int i = 0;
            while (true) {
                int idx = indices[i];
                bits.set(idx);
                i = i + 1;
                if (i >= size) {
                    break;
                }
            }
            result = new Capabilities(bits);
        }
        return result;
    }

    public final Capabilities of(int... indices) {
        return fromIndices(indices);
    }

    public static final long[] toLongArray(Capabilities bits) {
        NullChecks.checkNotNullAt(bits, 0);
        Parcelable.Creator<Capabilities> creator = Capabilities.CREATOR;
        // BitSet.toLongArray puts bit n into word n/64 at position n%64 and drops trailing zero
        // words, so an empty set gives a zero-length array.
        long[] longs = bits.bits.toLongArray();
        NullChecks.checkNotNull(longs);
        return longs;
    }

    /**
     * Seeds the result with the first set, then ANDs in every element, the first included, leaving
     * only bits common to all; an empty list yields an empty set.
     */
    public static final CapabilityLogger intersectAll(List<Capabilities> bits) {
        BitSet result = new BitSet();
        if (!bits.isEmpty()) {
            Capabilities first = bits.get(0);
            Parcelable.Creator<Capabilities> creator = Capabilities.CREATOR;
            BitSet firstBits = first.bits;
            result.or(firstBits);
            for (Capabilities cap : bits) {
                BitSet capBits = cap.bits;
                result.and(capBits);
            }
        }
        return new CapabilityLogger(result);
    }

    /**
     * Inverse of toLongArray: bit j of word i becomes index i*64+j. Example: {5L} sets bits 0 and
     * 2, and {0L, 1L} sets bit 64.
     */
    public final Capabilities fromLongArray(long[] longs) {
        Capabilities result;
        NullChecks.checkNotNullAt(longs, 0);
        int size = longs.length;
        if (size == 0) {
            result = Capabilities.EMPTY;
        } else {
            BitSet bits = new BitSet(size * 64);
            int i = 0;
            while (true) {
                long word = longs[i];
                int j = 0;
                while (true) {
                    boolean set = (word & (1L << j)) != 0L;
                    if (set) {
                        int index = (i * 64) + j;
                        bits.set(index);
                    }
                    j = j + 1;
                    if (j >= 64) {
                        break;
                    }
                }
                i = i + 1;
                if (i >= size) {
                    break;
                }
            }
            result = new Capabilities(bits);
        }
        return result;
    }

    public final Capabilities fromBits(long[] longs) {
        return fromLongArray(longs);
    }

    public final Capabilities fromLongs(long[] longs) {
        return fromLongArray(longs);
    }

    /**
     * Returns a copy of bits with every bit present in excluded cleared.
     */
    @NeverInline
    public static final Capabilities subtract(Capabilities bits, Capabilities excluded) {
        BitSet result = new BitSet();
        Parcelable.Creator<Capabilities> creator = Capabilities.CREATOR;
        BitSet left = bits.bits;
        result.or(left);
        BitSet right = excluded.bits;
        result.andNot(right);
        return new Capabilities(result);
    }

    /**
     * Returns a new set holding every bit present in either input.
     */
    public static final Capabilities union(Capabilities bits, Capabilities other) {
        BitSet result = new BitSet();
        Parcelable.Creator<Capabilities> creator = Capabilities.CREATOR;
        BitSet left = bits.bits;
        result.or(left);
        BitSet right = other.bits;
        result.or(right);
        return new Capabilities(result);
    }

    public CapabilityBits() {
    }

    public CapabilityBits(int i) {
    }
}
