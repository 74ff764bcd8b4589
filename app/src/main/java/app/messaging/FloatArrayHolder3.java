/*
 * Builds at class load an empty MutableFloatSet and an empty float array.
 */
package app.messaging;

import androidx.collection.MutableFloatSet;
import androidx.collection.ScatterMapKt;

public abstract class FloatArrayHolder3 {
    public static final MutableFloatSet UNIT_HOLDER;
    public static final float[] VALUES;

    static {
        MutableFloatSet holder = new MutableFloatSet(0);
        holder._size = 0;
        long[] metadata = ScatterMapKt.EmptyGroup;
        // The set's metadata is the shared EmptyGroup array itself, not a copy, so the write below
        // changes that shared array.
        holder.metadata = metadata;
        long first = metadata[0];
        // mask is 0xFF; clearing and then setting those bits leaves the low eight bits of
        // metadata[0] all ones, whatever they held before.
        long mask = 255L << 0;
        // Sets the low byte of the first metadata group.
        metadata[0] = first & ~mask | mask;
        holder.elements = new float[0];
        UNIT_HOLDER = holder;
        VALUES = new float[0];
    }
}
