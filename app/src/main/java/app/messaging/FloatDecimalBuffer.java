/*
 * ASCII buffer that IntegerFormatter.floatToString fills: the sign first, then the shortest decimal
 * form of f * 2^binaryExponent * 10^decimalExponent as Float.toString writes it. lastIndex is the
 * index of the last byte written, -1 while empty.
 */
package app.messaging;

import java.math.BigDecimal;

public final class FloatDecimalBuffer {
    public final byte[] bytes = new byte[24];
    public int lastIndex;

    public static void append(FloatDecimalBuffer buf, int c) {
        buf.lastIndex++;
        buf.bytes[buf.lastIndex] = (byte) c;
    }

    public static void appendDecimal(FloatDecimalBuffer buf, int binaryExponent, int f, int decimalExponent) {
        appendString(buf, Float.toString(DoubleDecimalBuffer.exactValue(f, binaryExponent, decimalExponent).floatValue()));
    }

    public static void appendInteger(FloatDecimalBuffer buf, int value, int decimalExponent) {
        appendString(buf, Float.toString(new BigDecimal(value).scaleByPowerOfTen(decimalExponent).floatValue()));
    }

    private static void appendString(FloatDecimalBuffer buf, String s) {
        for (int i = 0; i < s.length(); i++) {
            append(buf, s.charAt(i));
        }
    }
}
