/*
 * Sorts composer messages so that higher ranks come first.
 */
package app.messaging;

import java.util.Comparator;

public final class ReverseRankComparator implements Comparator {
    public ReverseRankComparator() {
    }

    // Orders messages by descending rank.
    @Override
    public int compare(Object o, Object o2) {
        ComposerMessage composerMessage = (ComposerMessage) o;
        ComposerMessage composerMessage2 = (ComposerMessage) o2;
        Preconditions2.checkParameter(composerMessage, 0);
        Preconditions2.checkParameter(composerMessage2, 1);
        // Negating the ascending comparison flips the order: ranks 5 and 3 compare positive
        // ascending, the negation is negative, so 5 sorts before 3.
        return -Preconditions2.compare(composerMessage.rank, composerMessage2.rank);
    }

    public ReverseRankComparator(int i) {
    }
}
