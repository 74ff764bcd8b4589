/*
 * Precomputes three 64-bit masks over the bit ranges 0–24, 25–49 and 50–59 of a packed long.
 */
package app.messaging;

public abstract class BitMasks {
    public static final long clearMask;
    public static final long fieldMask;
    public static final long packedMask;

    static {
        // 1023 is ten set bits, so the shift covers bits 50 through 59, and the complement clears
        // only those bits.
        long clear = ~(1023L << 50);
        clearMask = clear;

        // 33554431 is 2^25 − 1, so shifted covers bits 25 through 49; XOR with all ones inverts
        // it, which clears only that range.
        long shifted = 33554431L << 25;
        fieldMask = shifted ^ 0xffffffffffffffffL;

        // Math.min(0, 1023) is 0, so the middle term adds nothing, and the result has bits 0
        // through 49 set.
        packedMask = 0x1ffffffL | ((long) Math.min(0, 1023) << 50 | shifted);
    }
}
