/*
 * Decides whether a word match sits at an edge: a position outside the text range, or a zero,
 * space or ignored character, counts as an edge.
 */
package app.messaging;

public abstract class WordEdges {
    public static final boolean isEdgeOfWord(WordMatch wordMatch, int i) {
        int index;
        TextSource textSource = wordMatch.text;
        // With i equal to -1, the last character of the first group is tested; otherwise its first
        // character is.
        if (i != -1)
            index = WordMatch.firstGroup(wordMatch, 0).start;
        else
            index = WordMatch.firstGroup(wordMatch, 0).end - 1;
        int first = 1;
        _5Pf range = textSource.range;
        // A position below range.A00 or above range.A01 is treated as an edge without reading any
        // character.
        if ((index < range.A00) || (index > range.A01))
            index = first;
        else {
            char ch = textSource.value.charAt(index);
            if (
                    ch == 0 || Character.isSpaceChar(ch) || CharFilter.isIgnored(ch)
            )
                index = first;
            else
                index = 0;
        }

        // index is reused as a flag here, 1 for an edge and 0 otherwise.
        return index != 0;
    }
}
