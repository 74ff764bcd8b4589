/*
 * Prints a text range packed into one long (start in the high 32 bits, end in the low 32 bits)
 * as "TextRange(start, end)".
 */
package app.messaging;

public final class TextRangeFormatter {

    private TextRangeFormatter() {
    }

    public static String format(long packedRange) {
        int start = (int) (packedRange >> 32);
        int end = (int) (packedRange & 0xFFFFFFFFL);
        return "TextRange(" + start + ", " + end + ")";
    }
}
