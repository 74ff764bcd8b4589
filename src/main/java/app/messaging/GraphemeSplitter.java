/*
 * Splits the string on whitespace runs, including Unicode separators and U+0085, and drops empty
 * pieces. It keeps at most the first two pieces and maps each through a wrapper built on the
 * locale's character BreakIterator. The pieces are then joined without a separator and uppercased
 * for the locale.
 */
package app.messaging;

import android.icu.text.BreakIterator;

import java.util.Locale;

public abstract class GraphemeSplitter {
    public static final LinkFilter whitespaceRegex = LayoutHelpers.newFromString("[\\s\\p{Z}\\u0085]+");

    public static final String uppercaseGraphemes(Locale locale, String str) {
        Preconditions2.checkArg(str, 0);
        return SequenceUtils.joinToString("", new ControllerStoreExtensions(BreakIterator.getCharacterInstance(locale), 14), SequenceUtils.take(SequenceUtils.filter(IsNotEmptyCharSequence.INSTANCE, new SplitSequence(new RegexSplitContinuation(str, null, whitespaceRegex, 0), 0)), 2)).toUpperCase(locale);
    }
}
