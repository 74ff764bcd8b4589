/*
 * Counts how many times a token repeats, walking a cursor forward, with the count capped at five.
 */
package app.messaging;

public abstract class PatternRepeats {
    public static final int countRepeats(MatchCursor matchcursor, MatchToken matchtoken) {
        // The cursor must have start equal to -1; any other value throws a PatternException with
        // an empty message.
        if (matchcursor.start != -1)
            throw new PatternException("");
        int result = 1;
        do {
            MatchToken token = matchtoken.next(matchcursor);
            CharSequence seq = matchcursor.input;
            int end = CharIndexes.indexOf(seq, token);
            boolean repeats;
            // A pass counts as a repeat only when matchtoken accepts the new token and that token
            // is not at its own end.
            if (matchtoken.matches(token) && !token.isAt(token.chars.length)) {
                int length = seq.length();
                repeats = true;
                // When characters remain after end, a non-null group at end + 1 cancels the
                // repeat.
                if (end < length) {
                    MatchCursor cas = matchcursor.advance(end + 1);
                    if (cas != null && cas.group() != null)
                        repeats = false;
                }
            } else {
                repeats = false;
            }
            // On the first pass that does not repeat, the count so far is returned before being
            // incremented.
            if (!ProviderFactory.isTrue(repeats))
                return result;
            matchcursor = matchcursor.next();
            result++;
        } while (matchcursor != null && result <= 4);
        return result;
    }
}
