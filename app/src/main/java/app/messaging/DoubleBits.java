/*
 * Extracts a double's significand as a long with the implicit leading bit included.
 */
package app.messaging;

import com.google.common.base.Preconditions;

public abstract class DoubleBits {
    public static long getSignificand(final double n) {
        // Math.getExponent reports 1024 for infinity and NaN, and -1023 for zero and subnormals.
        // The check compares this exponent against 1023.
        final int exponent = Math.getExponent(n);
        Preconditions.checkArgument(BooleanUtils2.isAtMost(exponent, 1023), "not a normal value");
        // The mask keeps the low 52 stored mantissa bits.
        final long n2 = Double.doubleToRawLongBits(n) & 0xFFFFFFFFFFFFFL;
        // Subnormals have no implicit bit, so their mantissa is shifted left once instead. Zero
        // yields 0.
        if (exponent == -1023) {
            return n2 << 1;
        }
        // Normal values get bit 52 set. For example, 1.0 has mantissa 0 and returns 2^52.
        return 0x10000000000000L | n2;
    }
}
