/*
 * Sorts reaction keys by how many reactions each holds, most first, with "ALL" counted as
 * Integer.MAX_VALUE so it leads the list. Keys with equal counts are ordered by the sum of their
 * code point values, smaller sum first.
 */
package app.messaging;

import java.util.Comparator;

public final class StringCodePointComparator implements Comparator {
    public ReactionMultimap mReactions;

    @Override
    public int compare(Object o, Object o1) {
        String lhs = (String) o;
        String rhs = (String) o1;
        // For example, rhs with 3 reactions and lhs with 5 gives 3 - 5 = -2, so lhs sorts first;
        // two "ALL" keys give 0.
        int lengthDifference = ("ALL".equals(rhs) ? Integer.MAX_VALUE : this.mReactions.getReactions(rhs).size())
                - ("ALL".equals(lhs) ? Integer.MAX_VALUE : this.mReactions.getReactions(lhs).size());
        if (lengthDifference == 0) {
            int rhsNumCodePoints = rhs.codePointCount(0, rhs.length() - 1);
            int rhsValue = 0;
            for (int i = 0; i < rhsNumCodePoints; i++) {
                rhsValue += rhs.codePointAt(i);
            }
            int lhsNumCodePoints = lhs.codePointCount(0, lhs.length() - 1);
            int lhsValue = 0;
            for (int i2 = 0; i2 < lhsNumCodePoints; i2++) {
                lhsValue += lhs.codePointAt(i2);
            }
            // Ties resolve with the smaller code point sum sorting first.
            lengthDifference = lhsValue - rhsValue;
        }
        return lengthDifference;
    }
}
