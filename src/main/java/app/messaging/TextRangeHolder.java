/*
 * Keeps a non-null string and a TextRange running from the caller's selection start to the length
 * of the trimmed string.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Holder with a fixed string and a TextRange over it.
 */
public final class TextRangeHolder {
    public final String text;
    public final TextRange range;

    public TextRangeHolder(String text, int selectionStart) {
        Preconditions2.checkNotNull(text);
        this.text = text;
        CharSequence trimmed = MessagingHelpers2.trimText(text);
        // End comes from trimText's result rather than from text, and selectionStart is never
        // compared against it.
        int end = trimmed.length();

        TextRange anchor = new TextRange();
        anchor.start = selectionStart;
        anchor.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.range = anchor;
    }
}
