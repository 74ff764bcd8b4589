/*
 * ASCII buffer that IntegerFormatter.doubleToString fills: the sign first, then the shortest decimal
 * form of f * 2^binaryExponent * 10^decimalExponent as Double.toString writes it. lastIndex is the
 * index of the last byte written, -1 while empty.
 */
package app.messaging;

import java.math.BigDecimal;

public final class DoubleDecimalBuffer {
    public final byte[] bytes = new byte[32];
    public int lastIndex;

    public static void append(DoubleDecimalBuffer buf, int c) {
        buf.lastIndex++;
        buf.bytes[buf.lastIndex] = (byte) c;
    }

    public static void appendDecimal(DoubleDecimalBuffer buf, int binaryExponent, int decimalExponent, long f) {
        appendString(buf, Double.toString(exactValue(f, binaryExponent, decimalExponent).doubleValue()));
    }

    /** f * 2^binaryExponent * 10^decimalExponent, exactly; FloatDecimalBuffer uses it too. */
    static BigDecimal exactValue(long f, int binaryExponent, int decimalExponent) {
        BigDecimal value = new BigDecimal(f).scaleByPowerOfTen(decimalExponent);
        BigDecimal power = new BigDecimal(2).pow(Math.abs(binaryExponent));
        return binaryExponent < 0 ? value.divide(power) : value.multiply(power);
    }

    public static void appendInteger(DoubleDecimalBuffer buf, int decimalExponent, long value) {
        appendString(buf, Double.toString(new BigDecimal(value).scaleByPowerOfTen(decimalExponent).doubleValue()));
    }

    private static void appendString(DoubleDecimalBuffer buf, String s) {
        for (int i = 0; i < s.length(); i++) {
            append(buf, s.charAt(i));
        }
    }
}
