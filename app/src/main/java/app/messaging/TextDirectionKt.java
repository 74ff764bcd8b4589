/*
 * Scans code points and returns 2 on the first right-to-left or Arabic character; otherwise
 * returns 1 if any left-to-right character was seen, and 0 if none was.
 */
package app.messaging;

public abstract class TextDirectionKt {
    public static final int detectTextDirection(CharSequence charSequence) {
        Preconditions2.checkNotNull(charSequence);
        int index = 0;
        int n = 0;
        while (index < charSequence.length()) {
            int codePoint = Character.codePointAt(charSequence, index);
            index += Character.charCount(codePoint);
            byte directionality = Character.getDirectionality(codePoint);
            // A right-to-left character wins even after left-to-right ones, so "ab" followed by
            // Hebrew returns 2.
            if (directionality == 1 || directionality == 2) {
                return 2;
            }
            if (directionality == 0) {
                n = 1;
            }
        }
        return n != 0 ? 1 : 0;
    }
}
