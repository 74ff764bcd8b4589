/*
 * Converts ints, longs, doubles and floats to decimal text. Digits go straight into a caller's
 * char or byte array, and each writer returns the index just past the last character it wrote. The
 * integer writers split a value into groups of three digits with divideByThousand and copy each
 * group's ASCII digits from the shared digitGroups table. Only the first group drops its leading
 * zeros; every later group is written in full. The float and double paths read the sign, exponent
 * and mantissa from the raw bits and pass the rest to decimal buffer helpers.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IntegerFormatter {
    /**
     * Text of Integer.MIN_VALUE. It is copied out whole because negating that value overflows back
     * to itself.
     */
    public static final String minIntString;
    /**
     * Text of Long.MIN_VALUE, used by the long writers for the same reason.
     */
    public static final String minLongString;
    // Three ASCII digits of 000..999 packed into the low three bytes of an int.
    public static final int[] digitGroups = new int[1000];
    /**
     * Cached strings for 0 through 10, indexed by the value itself.
     */
    public static final String[] smallNumberStrings;
    /**
     * Cached strings for -1 through -10, indexed by minus the value minus one, so -1 maps to slot
     * 0 and -10 to slot 9.
     */
    public static final String[] negativeNumberStrings;

    @NeverInline
    public static String intToString(int value) {
        if (value < 11) {
            if (value >= 0) {
                return smallNumberStrings[value];
            }
            // For Integer.MIN_VALUE, -value overflows to itself and j wraps to Integer.MAX_VALUE.
            // The j < 10 test then fails, so that value falls through to Integer.toString.
            int j = (-value) - 1;
            if (j < 10) {
                return negativeNumberStrings[j];
            }
        }
        return Integer.toString(value);
    }

    // Division by 1000 via multiply and shift, exact for non-negative ints.
    public static int divideByThousand(int n) {
        // Example: 999999 * 274877907 shifted right by 38 gives 999. The product is taken in long
        // so it cannot overflow. The unsigned shift is only right for n >= 0, so callers pass
        // magnitudes.
        return (int) (((((long) n) * 274877907) >>> 38) ^ 0);
    }

    /**
     * Needs room for up to eleven chars from index, the length of the longest int text. The sign
     * is written first, then the magnitude is formatted by its number of digits.
     */
    public static int writeIntChars(int value, char[] buffer, int index) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                String s = minIntString;
                int minusIndex = s.length();
                s.getChars(0, minusIndex, buffer, index);
                return index + minusIndex;
            }
            buffer[index] = '-';
            value = -value;
            index++;
        }
        if (value < 1000000) {
            if (value < 1000) {
                if (value < 10) {
                    // 48 is the ASCII code of '0', so a single digit maps to its char.
                    buffer[index] = (char) (value + 48);
                    return index + 1;
                }
                // For 10..999 the helper drops the group's leading zeros.
                return writeThreeDigitChars(value, buffer, index);
            }
            // Four to six digits: the high group is trimmed and the low group always takes three
            // digits. For example, 12045 gives hi 12 and lowInt 45, written as "12" then "045".
            int hi = divideByThousand(value);
            int lowInt = value - (hi * 1000);
            int loIndex = writeThreeDigitChars(hi, buffer, index);
            int lo = digitGroups[lowInt];
            buffer[loIndex] = (char) (lo >> 16);
            // The & 127 keeps only the middle byte, whose digit is ASCII and so below 128.
            buffer[loIndex + 1] = (char) ((lo >> 8) & 127);
            buffer[loIndex + 2] = (char) (lo & 127);
            return loIndex + 3;
        } else if (value >= 1000000000) {
            int rest = value - 1000000000;
            char high = '1';
            if (rest >= 1000000000) {
                rest -= 1000000000;
                high = '2';
            }
            buffer[index] = high;
            return writeNineDigitChars(rest, buffer, index + 1);
        } else {
            // Seven to nine digits: midInt is the trimmed top group, and the middle and low groups
            // follow in full. For example, 1234567 gives groups 1, 234 and 567.
            int hi2 = divideByThousand(value);
            int lowInt2 = value - (hi2 * 1000);
            int midInt = divideByThousand(hi2);
            int hiIndex = writeThreeDigitChars(midInt, buffer, index);
            int mid = digitGroups[hi2 - (midInt * 1000)];
            buffer[hiIndex] = (char) (mid >> 16);
            buffer[hiIndex + 1] = (char) ((mid >> 8) & 127);
            buffer[hiIndex + 2] = (char) (mid & 127);
            int loIndex2 = hiIndex + 3;
            int lo2 = digitGroups[lowInt2];
            buffer[loIndex2] = (char) (lo2 >> 16);
            buffer[loIndex2 + 1] = (char) ((lo2 >> 8) & 127);
            buffer[loIndex2 + 2] = (char) (lo2 & 127);
            return loIndex2 + 3;
        }
    }

    /**
     * Writes a value of 0..999 without leading zeros, taking one, two or three digits from the low
     * end of the packed group. A value outside that range fails on the table index.
     */
    public static int writeThreeDigitChars(int value, char[] buffer, int index) {
        int digits = digitGroups[value];
        if (value > 9) {
            if (value > 99) {
                // The top byte needs no mask, since no table entry sets bits above 23.
                buffer[index] = (char) (digits >> 16);
                index++;
            }
            buffer[index] = (char) ((digits >> 8) & 127);
            index++;
        }
        buffer[index] = (char) (digits & 127);
        return index + 1;
    }

    /**
     * Writes exactly nine digits with leading zeros for a value of 0..999999999; for example, 5
     * becomes 000000005. Callers use it for the digits that follow a leading part.
     */
    public static int writeNineDigitChars(int value, char[] buffer, int index) {
        int hi = divideByThousand(value);
        int top = divideByThousand(hi);
        int digits = digitGroups[top];
        buffer[index] = (char) (digits >> 16);
        buffer[index + 1] = (char) ((digits >> 8) & 127);
        buffer[index + 2] = (char) (digits & 127);
        int digits2 = digitGroups[hi - (top * 1000)];
        buffer[index + 3] = (char) (digits2 >> 16);
        buffer[index + 4] = (char) ((digits2 >> 8) & 127);
        buffer[index + 5] = (char) (digits2 & 127);
        int digits3 = digitGroups[value - (hi * 1000)];
        buffer[index + 6] = (char) (digits3 >> 16);
        buffer[index + 7] = (char) ((digits3 >> 8) & 127);
        buffer[index + 8] = (char) (digits3 & 127);
        return index + 9;
    }

    /**
     * Byte version of writeIntChars with the same digit-count branches. 45 is '-', and the buffer
     * must hold up to eleven bytes from index.
     */
    public static int writeIntBytes(byte[] buffer, int value, int index) {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                String s = minIntString;
                int length = s.length();
                int i = 0;
                while (i < length) {
                    buffer[index] = (byte) s.charAt(i);
                    i++;
                    index++;
                }
                return index;
            }
            buffer[index] = 45;
            value = -value;
            index++;
        }
        if (value < 1000000) {
            if (value < 1000) {
                if (value < 10) {
                    buffer[index] = (byte) (value + 48);
                    return index + 1;
                }
                return writeThreeDigitBytes(buffer, value, index);
            }
            int hi = divideByThousand(value);
            // The inner call writes the trimmed high group and returns where the full low group
            // begins.
            return appendDigitGroup(buffer, digitGroups, value - (hi * 1000), writeThreeDigitBytes(buffer, hi, index));
        } else if (value >= 1000000000) {
            int rest = value - 1000000000;
            // 49 and 50 are the ASCII codes of '1' and '2'.
            int high = 49;
            if (rest >= 1000000000) {
                rest -= 1000000000;
                high = 50;
            }
            buffer[index] = (byte) high;
            return writeNineDigitBytes(buffer, rest, index + 1);
        } else {
            int hi2 = divideByThousand(value);
            int top = divideByThousand(hi2);
            int hiIndex = writeThreeDigitBytes(buffer, top, index);
            int[] groups = digitGroups;
            // The inner appendDigitGroup writes the middle group, and the index it returns feeds
            // the outer call that writes the low group.
            return appendDigitGroup(buffer, groups, value - (hi2 * 1000), appendDigitGroup(buffer, groups, hi2 - (top * 1000), hiIndex));
        }
    }

    /**
     * Trims leading zeros like writeThreeDigitChars. The byte cast keeps only the low eight bits,
     * so no mask is needed.
     */
    public static int writeThreeDigitBytes(byte[] buffer, int value, int index) {
        int digits = digitGroups[value];
        if (value > 9) {
            if (value > 99) {
                buffer[index] = (byte) (digits >> 16);
                index++;
            }
            buffer[index] = (byte) (digits >> 8);
            index++;
        }
        buffer[index] = (byte) digits;
        return index + 1;
    }

    public static int writeNineDigitBytes(byte[] buffer, int value, int index) {
        int hi = divideByThousand(value);
        int top = divideByThousand(hi);
        // appendDigitGroup returns index + 3, so nextIndex and index + 4 are consecutive bytes.
        int nextIndex = appendDigitGroup(buffer, digitGroups, top, index);
        int digits = digitGroups[hi - (top * 1000)];
        buffer[nextIndex] = (byte) (digits >> 16);
        buffer[index + 4] = (byte) (digits >> 8);
        buffer[index + 5] = (byte) digits;
        int digits2 = digitGroups[value - (hi * 1000)];
        buffer[index + 6] = (byte) (digits2 >> 16);
        buffer[index + 7] = (byte) (digits2 >> 8);
        buffer[index + 8] = (byte) digits2;
        return index + 9;
    }

    /**
     * Always writes all three digits of group n at index, with no trimming, and returns index + 3.
     * n must be 0..999.
     */
    public static int appendDigitGroup(byte[] buf, int[] groups, int n, int index) {
        int digits = groups[n];
        buf[index] = (byte) (digits >> 16);
        buf[index + 1] = (byte) (digits >> 8);
        buf[index + 2] = (byte) digits;
        return index + 3;
    }

    /**
     * Longs inside int range go to writeIntBytes. Integer.MIN_VALUE fails the strict > test and is
     * formatted here, where negating it in long arithmetic is exact.
     */
    public static int writeLongBytes(byte[] buffer, int index, long value) {
        int index2;
        if (value < 0) {
            if (value > -2147483648L) {
                return writeIntBytes(buffer, (int) value, index);
            }
            // Negating Long.MIN_VALUE overflows, so its text is copied byte by byte.
            if (value == Long.MIN_VALUE) {
                String s = minLongString;
                int minusIndex = s.length();
                int i = 0;
                while (i < minusIndex) {
                    buffer[index] = (byte) s.charAt(i);
                    i++;
                    index++;
                }
                return index;
            }
            buffer[index] = 45;
            value = -value;
            index2 = index + 1;
        } else if (value <= 2147483647L) {
            return writeIntBytes(buffer, (int) value, index);
        } else {
            index2 = index;
        }
        // The magnitude splits into a leading part hi and nine trailing digits, and lowlong is
        // always written zero-padded at the end. For example, 12000000007 gives hi 12 and
        // "000000007".
        long hi = value / 1000000000;
        long lowlong = value - (1000000000 * hi);
        // A hi below 10^9 is printed like an int of up to nine digits. A larger hi has ten digits,
        // because a long's magnitude is below about 9.22 * 10^18, and it splits again into one
        // leading digit and nine more.
        if (hi < 1000000000) {
            int hiInt = (int) hi;
            if (hiInt < 1000000) {
                if (hiInt < 1000) {
                    index2 = writeThreeDigitBytes(buffer, hiInt, index2);
                } else {
                    // Writes the trimmed top group inline, then writes the low group in full after
                    // the last trimmed digit. That is why the offsets start at index2 + 1.
                    int hi2 = divideByThousand(hiInt);
                    int lowInt = hiInt - (hi2 * 1000);
                    int digits = digitGroups[hi2];
                    if (hi2 > 9) {
                        if (hi2 > 99) {
                            buffer[index2] = (byte) (digits >> 16);
                            index2++;
                        }
                        buffer[index2] = (byte) (digits >> 8);
                        index2++;
                    }
                    buffer[index2] = (byte) digits;
                    int digits2 = digitGroups[lowInt];
                    buffer[index2 + 1] = (byte) (digits2 >> 16);
                    buffer[index2 + 2] = (byte) (digits2 >> 8);
                    buffer[index2 + 3] = (byte) digits2;
                    index2 += 4;
                }
            } else {
                int hi3 = divideByThousand(hiInt);
                int top = divideByThousand(hi3);
                int groupIndex = writeThreeDigitBytes(buffer, top, index2);
                int midDigits = digitGroups[hi3 - (top * 1000)];
                buffer[groupIndex] = (byte) (midDigits >> 16);
                buffer[groupIndex + 1] = (byte) (midDigits >> 8);
                buffer[groupIndex + 2] = (byte) midDigits;
                int lowDigits = digitGroups[hiInt - (hi3 * 1000)];
                buffer[groupIndex + 3] = (byte) (lowDigits >> 16);
                buffer[groupIndex + 4] = (byte) (lowDigits >> 8);
                buffer[groupIndex + 5] = (byte) lowDigits;
                index2 = groupIndex + 6;
            }
        } else {
            // hi4 is a single digit from 1 to 9 here.
            long hi4 = hi / 1000000000;
            index2 = writeNineDigitBytes(buffer, (int) (hi - (1000000000 * hi4)), writeThreeDigitBytes(buffer, (int) hi4, index2));
        }
        return writeNineDigitBytes(buffer, (int) lowlong, index2);
    }

    /**
     * Char version of writeLongBytes with the same branching and the same split into a leading
     * part and nine trailing digits.
     */
    public static int writeLongChars(char[] buffer, int index, long value) {
        int nextIndex;
        if (value < 0) {
            if (value > -2147483648L) {
                return writeIntChars((int) value, buffer, index);
            }
            if (value == Long.MIN_VALUE) {
                String s = minLongString;
                int minusIndex = s.length();
                s.getChars(0, minusIndex, buffer, index);
                return index + minusIndex;
            }
            buffer[index] = '-';
            value = -value;
            nextIndex = index + 1;
        } else if (value <= 2147483647L) {
            return writeIntChars((int) value, buffer, index);
        } else {
            nextIndex = index;
        }
        long hi = value / 1000000000;
        long lowlong = value - (1000000000 * hi);
        if (hi < 1000000000) {
            int hiInt = (int) hi;
            if (hiInt < 1000000) {
                if (hiInt < 1000) {
                    nextIndex = writeThreeDigitChars(hiInt, buffer, nextIndex);
                } else {
                    int hi2 = divideByThousand(hiInt);
                    int lowInt = hiInt - (hi2 * 1000);
                    int digits = digitGroups[hi2];
                    if (hi2 > 9) {
                        if (hi2 > 99) {
                            buffer[nextIndex] = (char) (digits >> 16);
                            nextIndex++;
                        }
                        buffer[nextIndex] = (char) ((digits >> 8) & 127);
                        nextIndex++;
                    }
                    buffer[nextIndex] = (char) (digits & 127);
                    int digits2 = digitGroups[lowInt];
                    buffer[nextIndex + 1] = (char) (digits2 >> 16);
                    buffer[nextIndex + 2] = (char) ((digits2 >> 8) & 127);
                    buffer[nextIndex + 3] = (char) (digits2 & 127);
                    nextIndex += 4;
                }
            } else {
                int hi3 = divideByThousand(hiInt);
                int top = divideByThousand(hi3);
                int groupIndex = writeThreeDigitChars(top, buffer, nextIndex);
                int midDigits = digitGroups[hi3 - (top * 1000)];
                buffer[groupIndex] = (char) (midDigits >> 16);
                buffer[groupIndex + 1] = (char) ((midDigits >> 8) & 127);
                buffer[groupIndex + 2] = (char) (midDigits & 127);
                int lowDigits = digitGroups[hiInt - (hi3 * 1000)];
                buffer[groupIndex + 3] = (char) (lowDigits >> 16);
                buffer[groupIndex + 4] = (char) ((lowDigits >> 8) & 127);
                buffer[groupIndex + 5] = (char) (lowDigits & 127);
                nextIndex = groupIndex + 6;
            }
        } else {
            long hi4 = hi / 1000000000;
            nextIndex = writeNineDigitChars((int) (hi - (1000000000 * hi4)), buffer, writeThreeDigitChars((int) hi4, buffer, nextIndex));
        }
        return writeNineDigitChars((int) lowlong, buffer, nextIndex);
    }

    /**
     * With optFlag false this is just Double.toString. With it true, the raw bits are decoded and
     * the text is built in a DoubleDecimalBuffer.
     */
    public static String doubleToString(double dValue, boolean optFlag) {
        if (optFlag) {
            DoubleDecimalBuffer buf = new DoubleDecimalBuffer();
            long bits = Double.doubleToRawLongBits(dValue);
            // The low 52 bits are the stored mantissa and the next 11 the biased exponent. An
            // all-ones exponent marks NaN or an infinity.
            long mantissa = 4503599627370495L & bits;
            int exp = ((int) (bits >>> 52)) & 2047;
            if (exp == 2047) {
                if (mantissa != 0) {
                    return "NaN";
                }
                // bits > 0 holds only when the sign bit is clear, which picks between the two
                // infinities.
                if (bits > 0) {
                    return "Infinity";
                }
                return "-Infinity";
            }
            // lastIndex starts at -1 so the first append lands at 0 and the final length is
            // lastIndex + 1.
            buf.lastIndex = -1;
            // A set sign bit makes bits negative, and 45 appends '-'. For -0.0 this '-' goes
            // unused, because a literal is returned.
            if (bits < 0) {
                DoubleDecimalBuffer.append(buf, 45);
            }
            if (exp != 0) {
                // The value equals fBits * 2^-k, where fBits adds the implicit leading one. When 0
                // < k < 53 and shifting right then left gives back fBits, the value is a whole
                // number. For 3.0, exp is 1024, k is 51 and fd is 3.
                int k = 1075 - exp;
                long fBits = mantissa | 4503599627370496L;
                if (k <= 0 || k >= 53) {
                    DoubleDecimalBuffer.appendDecimal(buf, -k, 0, fBits);
                } else {
                    long fd = fBits >> k;
                    if (fd << k == fBits) {
                        DoubleDecimalBuffer.appendInteger(buf, 0, fd);
                    } else {
                        DoubleDecimalBuffer.appendDecimal(buf, -k, 0, fBits);
                    }
                }
            } else if (mantissa == 0) {
                if (bits == 0) {
                    return "0.0";
                }
                return "-0.0";
            } else if (mantissa < 3) {
                DoubleDecimalBuffer.appendDecimal(buf, -1074, -1, 10 * mantissa);
            } else {
                DoubleDecimalBuffer.appendDecimal(buf, -1074, 0, mantissa);
            }
            // This String constructor, given a high byte of 0, widens each ASCII byte to a char.
            return new String(buf.bytes, 0, 0, buf.lastIndex + 1);
        }
        return Double.toString(dValue);
    }

    /**
     * Float version of doubleToString: 23 mantissa bits, 8 exponent bits, offset 150 and subnormal
     * exponent -149. In the FloatDecimalBuffer calls the mantissa comes before the extra argument.
     */
    public static String floatToString(float fValue, boolean optFlag) {
        if (optFlag) {
            FloatDecimalBuffer buf = new FloatDecimalBuffer();
            int bits = Float.floatToRawIntBits(fValue);
            int mantissa = 8388607 & bits;
            int exp = (bits >>> 23) & 255;
            if (exp == 255) {
                if (mantissa != 0) {
                    return "NaN";
                }
                if (bits > 0) {
                    return "Infinity";
                }
                return "-Infinity";
            }
            buf.lastIndex = -1;
            if (bits < 0) {
                FloatDecimalBuffer.append(buf, 45);
            }
            if (exp != 0) {
                int j = 150 - exp;
                int m = mantissa | 8388608;
                // For 3.0f, exp is 128, j is 22 and m is 3 * 2^22, so r is 3 and the integer path
                // is taken.
                if (j <= 0 || j >= 24) {
                    FloatDecimalBuffer.appendDecimal(buf, -j, m, 0);
                } else {
                    int r = m >> j;
                    if (r << j == m) {
                        FloatDecimalBuffer.appendInteger(buf, r, 0);
                    } else {
                        FloatDecimalBuffer.appendDecimal(buf, -j, m, 0);
                    }
                }
            } else if (mantissa == 0) {
                if (bits == 0) {
                    return "0.0";
                }
                return "-0.0";
            } else if (mantissa < 8) {
                FloatDecimalBuffer.appendDecimal(buf, -149, mantissa * 10, -1);
            } else {
                FloatDecimalBuffer.appendDecimal(buf, -149, mantissa, 0);
            }
            return new String(buf.bytes, 0, 0, buf.lastIndex + 1);
        }
        return Float.toString(fValue);
    }

    static {
        String valueOf = String.valueOf(Integer.MIN_VALUE);
        minIntString = valueOf;
        String valueOf2 = String.valueOf(Long.MIN_VALUE);
        minLongString = valueOf2;
        // The table is filled in counting order, so entry n holds n's hundreds digit in bits
        // 16..23, tens in 8..15 and units in 0..7. For example, entry 42 holds '0', '4', '2'.
        int digitGroupsIndex = 0;
        for (int i3 = 0; i3 < 10; i3++) {
            for (int i2 = 0; i2 < 10; i2++) {
                int i = 0;
                while (i < 10) {
                    int digitGroupsIndex2 = digitGroupsIndex + 1;
                    digitGroups[digitGroupsIndex] = ((((i3 + 48) << 16) | ((i2 + 48) << 8)) | (i + 48)) ^ 0;
                    i++;
                    digitGroupsIndex = digitGroupsIndex2;
                }
            }
        }
        smallNumberStrings = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        negativeNumberStrings = new String[]{"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};
    }
}
