/*
 * CharSequence view over a char array whose logical length may be shorter than the array; the
 * string conversions copy characters into new strings bounded by that length.
 */
package app.messaging;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public int length;

    @Override
    public final char charAt(int i) {
        // Reads the array directly; the logical length is not consulted here.
        return this.chars[i];
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        char[] cArr = this.chars;
        // The end is clamped to length, so with length 5, subSequence(1, 10) copies four
        // characters starting at index 1.
        int min = Math.min(i2, length());
        Preconditions2.checkNotNull(cArr);
        IterationGuard.checkRangeIndexes(i, min, cArr.length);
        return MessagingHelpers2.newStringFromChars(cArr, i, min - i);
    }

    @Override
    public final String toString() {
        int length = length();
        char[] cArr = this.chars;
        int min = Math.min(length, length);
        Preconditions2.checkNotNullAt(cArr, 0);
        IterationGuard.checkRangeIndexes(0, min, cArr.length);
        return MessagingHelpers2.newStringFromChars(cArr, 0, min);
    }
}
