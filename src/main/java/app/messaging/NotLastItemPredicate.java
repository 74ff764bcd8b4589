/*
 * Rejects the last item of the list and lets a shared PositionPredicate decide for every other
 * position.
 */
package app.messaging;

import java.util.List;

public final class NotLastItemPredicate implements ItemPredicate {
    public static final NotLastItemPredicate INSTANCE = new NotLastItemPredicate(0);
    public static final PositionPredicate delegateFilter = new PositionPredicate(0);

    public NotLastItemPredicate() {
    }

    @Override
    public boolean test(ComponentContextRef componentContextRef, List list, int i) {
        // For the last index the delegate is never called. In a list of 3, index 2 is rejected
        // outright and index 1 goes to delegateFilter.
        if (i != list.size() - 1 && delegateFilter.test(componentContextRef, list, i)) {
            return true;
        }
        return false;
    }

    public NotLastItemPredicate(int i) {
    }
}
