/*
 * Scans str with a _2wq filter and appends a Candidate2 to the caller's list for each match that
 * passes the digit and text checks. Each candidate gets the match range, the trimmed text and the
 * flag z as isBlock.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LinkMatchCollector {
    public static final _2wq primaryPattern = LayoutHelpers.newFromString("");
    public static final _2wq secondaryPattern = LayoutHelpers.newFromString("");

    public static final void collectLinkMatches(String str, List list, Function1 function1, _2wq linkFilter, int i,
            boolean z) {
        for (Iterator iterator = _2wq.A00(str, linkFilter).iterator(); iterator.hasNext();) {
            ASb matchResult = (ASb) iterator.next();
            _5Pf range = matchResult.A02();
            // With i at 0 the digit check is skipped. Otherwise, range.A00 = 4, range.A01 = 7 and
            // i = 1 test positions 5 and 8, and a digit at both drops the match. A position at or
            // past the end keeps the match.
            if (i != 0) {
                int start = range.A00 + i;
                int end = range.A01 + 1;
                int length = str.length();
                // skip matches enclosed by digits
                if (start < length && end < length && Character.isDigit(str.codePointAt(start))
                        && Character.isDigit(str.codePointAt(end))) {
                    continue;
                }
            }
            String group = (String) BrowserHelpers.groupValue(matchResult);
            String strTrimToString = IteratorUtil.trimToString(group);
            // Text that is empty after trimming is dropped. AtomicFlags.matches sees the untrimmed
            // group, while the candidate stores the trimmed one.
            if (strTrimToString.length() != 0 && AtomicFlags.matches(group, function1)) {
                _1H3 range2 = matchResult.A02();
                Candidate2 candidate2 = new Candidate2();
                candidate2.range = range2;
                candidate2.expression = strTrimToString;
                candidate2.isBlock = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // list must accept additions; candidates are appended in match order.
                list.add(candidate2);
            }
        }
    }
}
