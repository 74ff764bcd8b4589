/*
 * Converts between 32- and 64-bit values and their unsigned text forms. The parsers accept one
 * optional leading '+'. They return null on empty input, a bad digit or overflow, and never throw
 * for those cases. XOR with MIN_VALUE flips the sign bit, so Integer.compare and Long.compare
 * order values as unsigned.
 */
package app.messaging;

public abstract class UnsignedNumbers {
    public static final String toUnsignedString(int value) {
        // The value is widened by MontageUtils.unsignedToLong and printed in radix 16.
        return RadixFormatter.formatRadix(MontageUtils.unsignedToLong(value), 16);
    }

    public static final UnsignedInt parseUnsignedInt(String str, int radix) {
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            // Any first char below '0' moves the start past it. Only '+' followed by at least one
            // more char goes on, so "-1", " 1" and "+" return null.
            int comparison = Preconditions2.compareChar(firstChar, '0');
            int index = 0;
            if (comparison < 0) {
                index = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            }
            // Unsigned bound below which multiplying by any radix up to 36 cannot overflow
            int limit = 119304647;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }
                // The cheap fixed bound is tried first. Only once result passes it is the exact
                // bound 0xFFFFFFFF/radix computed; for radix 10 that is 429496729.
                if (Integer.compare(result ^ Integer.MIN_VALUE, limit ^ Integer.MIN_VALUE) > 0) {
                    // A limit that differs from the first bound has already been refined once, so
                    // passing it again means overflow.
                    if (limit != 119304647) {
                        return null;
                    }
                    limit = (int) (4294967295L / (radix & 0xffffffffL));
                    if (Integer.compare(result ^ Integer.MIN_VALUE, limit ^ Integer.MIN_VALUE) > 0) {
                        return null;
                    }
                }
                int product = result * radix;
                result = digit + product;
                // The multiply fits, but adding the digit can still wrap, and a wrapped sum is
                // smaller than product when compared unsigned. In radix 10, "4294967295" parses,
                // but in "4294967296" the step 4294967290 + 6 wraps to 0 and returns null.
                if (Integer.compare(result ^ Integer.MIN_VALUE, product ^ Integer.MIN_VALUE) < 0) {
                    return null;
                }
            }
            return new UnsignedInt(result);
        }
        return null;
    }

    public static final UnsignedLong parseUnsignedLong(String str) {
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            if (Preconditions2.compareChar(firstChar, '0') < 0) {
                index = 1;
                if (length == 1 || firstChar != '+') {
                    return null;
                }
            }
            long result = 0L;
            // Unsigned bound below which multiplying by any radix up to 36 cannot overflow
            long limit = 512409557603043100L;
            for (; index < length; index++) {
                // Only decimal digits are accepted here; there is no radix parameter.
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Long.compare(result ^ Long.MIN_VALUE, limit ^ Long.MIN_VALUE) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }
                    // Unsigned division of the maximum value by 10
                    int roundUp = 1;
                    // Halving first keeps the signed division exact. The result is
                    // 1844674407370955160, one short of (2^64-1)/10. The remainder 15 is not below
                    // 10, so roundUp stays 1 and the limit becomes 1844674407370955161.
                    long quotient = (-1L >>> 1) / 10L << 1;
                    if (((-1L - quotient * 10L) ^ Long.MIN_VALUE) < -9223372036854775798L) {
                        roundUp = 0;
                    }
                    limit = quotient + roundUp;
                    if (Long.compare(result ^ Long.MIN_VALUE, limit ^ Long.MIN_VALUE) > 0) {
                        return null;
                    }
                }
                long product = result * 10L;
                result = MontageUtils.unsignedToLong(digit) + product;
                // Same wrap test as the int parser: "18446744073709551615" parses, while
                // "18446744073709551616" wraps on its last digit and returns null.
                if (Long.compare(result ^ Long.MIN_VALUE, product ^ Long.MIN_VALUE) < 0) {
                    return null;
                }
            }
            return new UnsignedLong(result);
        }
        return null;
    }
}
