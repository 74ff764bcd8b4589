/*
 * Finds line boundaries: the next '\n' at or after an index (or the text length), and the start of
 * the line containing an index.
 */
package app.messaging;

public abstract class LineBreaks {
    public static final int indexOfNextNewline(CharSequence text, int startIndex) {
        int len = text.length();
        int i = startIndex;
        while (i < len) {
            if (text.charAt(i) == '\n') {
                return i;
            }
            i += 1;
        }
        return text.length();
    }

    public static final int indexOfPrevNewline(CharSequence text, int startIndex) {
        int index = startIndex;
        while (index > 0) {
            // For "ab", newline, "cd" and a start of 4, the result is 3, the index just after the
            // newline.
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
            index -= 1;
        }
        return 0;
    }
}
