/*
 * Character tests that word and boundary code shares.
 */
package app.messaging;

import kotlin.text.CharsKt;

public abstract class CharFilter {
    /** Whitespace, in Kotlin's sense (Java whitespace or a Unicode space), is skipped as no part of a word. */
    public static boolean isIgnored(char c) {
        return CharsKt.isWhitespace(c);
    }
}
