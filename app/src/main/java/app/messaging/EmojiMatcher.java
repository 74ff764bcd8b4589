/*
 * Finds how far a text runs as emoji: findLength walks the user-perceived characters from start
 * and returns how many chars up to end are emoji (EmojiRegistry2's test), stopping at the first
 * that is not.
 */
package app.messaging;

import android.icu.text.BreakIterator;

public final class EmojiMatcher {
    public static final EmojiMatcher DEFAULT = new EmojiMatcher();

    public int findLength(CharSequence text, int start, int end) {
        String s = text.subSequence(start, end).toString();
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(s);
        int matched = 0;
        for (int from = characters.first(), to = characters.next(); to != BreakIterator.DONE;
                from = to, to = characters.next()) {
            if (!EmojiRegistry2.isEmoji(s.substring(from, to))) {
                break;
            }
            matched = to;
        }
        return matched;
    }
}
