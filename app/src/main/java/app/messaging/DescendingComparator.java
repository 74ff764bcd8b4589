/*
 * Orders CtaMessage objects by sortKey from largest to smallest.
 */
package app.messaging;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public DescendingComparator() {}

    @Override
    public int compare(Object left, Object right) {
        CtaMessage leftMessage = (CtaMessage) left;
        CtaMessage rightMessage = (CtaMessage) right;
        Preconditions2.checkParam(leftMessage, 0);
        Preconditions2.checkParam(rightMessage, 1);
        int comparison = Preconditions2.compare(leftMessage.sortKey, rightMessage.sortKey);
        // Negation reverses the ascending result. If compare(3, 7) is negative, the returned value
        // is positive, so 7 sorts before 3.
        return -comparison;
    }

    public DescendingComparator(int i) {}
}
