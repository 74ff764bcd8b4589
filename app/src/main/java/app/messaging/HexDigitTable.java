/*
 * Builds at class load a 256-entry table that maps a character code to its hex digit value.
 */
package app.messaging;

import java.util.Arrays;

public abstract class HexDigitTable {
    public HexDigitTable() {


    }

    public HexDigitTable(int i) {
    }

    /**
     * Value of each character as a hex digit (0 .. 15),
     * -1 if it is not a hex digit, -4 for '.'
     */
    public static final byte[] hexValues = new byte[256];

    static {
        // Filling with -1 first marks every other code as non-hex before the digit ranges
        // overwrite theirs; for example 'c' ends up as 12.
        Arrays.fill(hexValues, (byte)-1);
        for (char c = '0'; c <= '9'; ++c) hexValues[c] = (byte)(c - '0');
        for (char c = 'A'; c <= 'F'; ++c) hexValues[c] = (byte)(c - 'A' + 10);
        for (char c = 'a'; c <= 'f'; ++c) hexValues[c] = (byte)(c - 'a' + 10);

        hexValues['.'] = -4;
    }
}
