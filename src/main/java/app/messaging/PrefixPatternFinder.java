/*
 * Scans a window of an Editable for text that starts with the configured prefix followed by
 * whitespace. It returns the matched ranges shifted back to positions in the whole editable.
 */
package app.messaging;

import android.text.Editable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.builders.ListBuilder;

public final class PrefixPatternFinder implements MentionParser {
    public final DigestTextFormatter options;
    public final String prefix;

    public PrefixPatternFinder(DigestTextFormatter options, String prefix) {
        this.options = options;
        this.prefix = prefix;
    }

    @Override // app.messaging.MentionParser
    public List parseMentions(Editable editable, ParamsRecord params) {
        int atBoundary = RuntimeHelpers.isAtBoundary(editable, params) ? 1 : 0;
        // Group one holds the prefix plus one whitespace character, and group two lazily takes the
        // rest up to the end anchor; how ^ and $ behave depends on the flags compilePatternFlagged
        // applies from options.
        Pattern pattern = ViewHelpers.compilePatternFlagged(this.options, Strings2.concatThreeStrings("(^", this.prefix, "\\s)(.*?$)"));
        int indexOfFirst = params.width;
        // Matching runs only on the subsequence from params.width to params.height, so match
        // offsets are relative to width; indexOfFirst is handed to addMatchRange so each range can
        // be moved back to editable positions.
        Matcher matcher = pattern.matcher(editable.subSequence(indexOfFirst, params.height));
        ListBuilder listOf = ListCopier2.create();
        while (matcher.find()) {
            TraceUtils.addMatchRange(listOf, matcher, atBoundary, indexOfFirst);
        }
        return ListCopier2.copyOf(listOf);
    }
}
