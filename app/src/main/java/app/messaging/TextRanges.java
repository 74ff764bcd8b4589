/*
 * A text range packed in one long: the start in the high 32 bits, the end in the low 32 bits.
 * Callers read the start back with (int) (range >> 32) and the end with PackedInts.low.
 */
package app.messaging;

public final class TextRanges {
    private TextRanges() {}

    public static long pack(int start, int end) {
        return (((long) start) << 32) | (((long) end) & 0xFFFFFFFFL);
    }
}
