/*
 * Toggles a one-character wrapper around a range of editable text: it removes a matching pair when
 * one is found, otherwise it inserts one.
 */
package app.messaging;

import android.text.Editable;

public abstract class TextWrapHelper {
    public static final void toggleWrapper(Editable editable, String str, int i, int i2) {
        // Whitespace is trimmed from both ends of the range first; an empty or all-whitespace
        // range returns with no change.
        while (i < i2 && Character.isWhitespace(editable.charAt(i))) {
            i++;
        }
        while (i2 > i && Character.isWhitespace(editable.charAt(i2 - 1))) {
            i2--;
        }
        if (i == i2) {
            return;
        }
        int length = editable.length();
        int i3 = i2 - 1;
        int i4 = i;
        // Walks outward from the trimmed first and last characters in step and stops at the text
        // bounds or where both sides are whitespace.
        while (true) {
            if (i4 < 0 || i3 >= length) {
                break;
            } else if (Character.isWhitespace(editable.charAt(i4)) && Character.isWhitespace(editable.charAt(i3))) {
                break;
            } else if (str.equals(Character.toString(editable.charAt(i4))) && str.equals(Character.toString(editable.charAt(i3)))) {
                editable.delete(i4, i4 + 1);
                // The first delete shifts later text left by one, so the closing marker is now at
                // i3 - 1.
                editable.delete(i3 - 1, i3);
                return;
            } else {
                i4--;
                i3++;
            }
        }
        editable.insert(i, str);
        // After the insert at i, the old end sits at i2 + 1; wrapping "ab" at 0..2 with * gives
        // "*ab*".
        editable.insert(i2 + 1, str);
    }
}
