/*
 * Where a selection is anchored, as selectable nodes give it and shader providers take it: a text
 * with the list of its styled spans (empty for plain text).
 */
package app.messaging;

import java.util.List;

public class SelectionAnchor {
    public final String text;
    public final List spans;

    public SelectionAnchor(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    /** The number of chars of the text. */
    public int length() {
        return text.length();
    }

    /** The char of the text at index. */
    public char charAt(int index) {
        return text.charAt(index);
    }
}
