/*
 * Splits a string into word tokens with a US-locale word BreakIterator, keeping segments that
 * begin with a letter, digit or underscore and dropping spaces and punctuation.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.text.BreakIterator;
import java.util.Locale;

public final class WordSplitter {
    public final BreakIterator wordIterator;

    public WordSplitter() {
        BreakIterator breakIterator = BreakIterator.getWordInstance(Locale.US);
        Preconditions2.checkNotNullExpressionValue(breakIterator);
        this.wordIterator = breakIterator;
    }

    public final ImmutableList splitWords(String query) {
        Preconditions2.checkNotNullArgument(query);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The single iterator holds each call's text, so calls lock this instance; without the
        // lock, concurrent calls would overwrite each other's text.
        synchronized (this) {
            BreakIterator breakIterator = this.wordIterator;
            breakIterator.setText(query);
            int first = breakIterator.first();
            int next = breakIterator.next();
            while (true) {
                int start = first;
                first = next;
                // -1 is BreakIterator.DONE; an empty query reaches it straight away and yields an
                // empty list.
                if (next == -1) {
                    break;
                }
                // Only each segment's first character is tested, and 95 is the underscore code
                // point; e.g. "hello, world" yields "hello" and "world".
                if (Character.isLetterOrDigit(query.charAt(start)) || query.codePointAt(start) == 95) {
                    builder.add(query.substring(start, next));
                }
                next = breakIterator.next();
            }
        }
        return builder.build();
    }
}
