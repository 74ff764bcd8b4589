/*
 * Holds tag regexes for head, html, doctype, script or body, and comments, and finds the first
 * match that starts outside a list of protected ranges. The search walks matches in order and
 * moves one cursor forward through the ranges, so the ranges must be sorted by position.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;

/** Compiled HTML tag regexes and a search for matches outside protected ranges. */
public abstract class HtmlPatterns {
    public static final LinkFilter headPattern =
            new LinkFilter("<head(\\s[^>]*)?>", RegexOption.IGNORE_CASE);
    public static final LinkFilter htmlPattern =
            new LinkFilter("<html(\\s[^>]*)?>", RegexOption.IGNORE_CASE);
    public static final LinkFilter doctypePattern =
            new LinkFilter("<!doctype[^>]*>", RegexOption.IGNORE_CASE);
    public static final LinkFilter scriptOrBodyPattern =
            new LinkFilter("<(script|body)\\b", RegexOption.IGNORE_CASE);
    public static final LinkFilter commentPattern =
            new LinkFilter("<!--(>|->|.*?(--!?>|$))", RegexOption.DOT_MATCHES_ALL);

    /** First match starting before {@code limit} whose start is not inside any of {@code protectedRanges}. */
    public static final MatchResult findUnprotectedMatch(String input, List<IntRange> protectedRanges, LinkFilter pattern, int limit) {
        int i = 0;
        for (Iterator iterator = LinkFilter.findAll(input, pattern).iterator(); iterator.hasNext();) {
            MatchResult match = (MatchResult) iterator.next();
            int start = match.getRange().getFirst();
            // Matches arrive in start order, so once one reaches limit no later match can qualify.
            if (start >= limit) break;
            while (i < protectedRanges.size() && protectedRanges.get(i).getLast() < start) i++;
            // With a single range [5,9], a match at 3 is returned and a match at 7 is passed over.
            if (i == protectedRanges.size()
                    || start < protectedRanges.get(i).getFirst()) {
                return match;
            }
        }
        return null;
    }
}
