/*
 * Packs the NaN raw bits into both the upper and lower 32-bit halves.
 */
package app.messaging;

public abstract class PackedSizeHolder {
    public static final long packedSize;

    static {
        long bits = LayoutHelpers.floatRawBitsAsLong(Float.NaN);
        // The mask keeps only the low 32 bits before the shifted copy is ORed in.
        packedSize = bits & 0xffffffffL | bits << 32;
    }
}
