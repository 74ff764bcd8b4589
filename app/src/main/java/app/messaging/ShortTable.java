/*
 * The lower-case hex digits of each byte value, both in one int: the high digit's character in
 * bits 8-15 and the low digit's in bits 0-7 (values[0xAB] is 'a' << 8 | 'b'). Base64Writer writes
 * a long's bytes with it, two characters a byte.
 */
package app.messaging;

public final class ShortTable {
    public static final int[] values = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            values[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private ShortTable() {
    }
}
