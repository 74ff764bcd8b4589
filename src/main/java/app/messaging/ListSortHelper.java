/*
 * Reorders a thread picker's list in place according to the picker type and a feature gate.
 */
package app.messaging;

import java.util.Comparator;
import java.util.List;

public final class ListSortHelper {
    public ListSortHelper() {}

    public static final void applyOrdering(ThreadPickerType threadPickerType, List list) {
        Comparator comparator;
        NullChecks.checkNotNullParameter(threadPickerType, 0);
        NullChecks.checkNotNullParameter(list, 1);
        LazyValue featureGate = LazyValue.of(147779);
        // This move to the front happens before the type check below, so it applies to the main
        // inbox even when no comparator is chosen for that type.
        if (threadPickerType == ThreadPickerType.MESSENGER_INBOX_MAIN && FeatureGate.getBoolean((FeatureGate) featureGate.get(), true)) {
            EnumSubList.moveToFront(list, ConsentKeys.getKey(29), false);
        }
        int ordinal = threadPickerType.ordinal();
        // Only picker types at ordinals 8 and 10 are sorted, each with its own comparator, and any
        // other type returns here.
        if (ordinal == 8) {
            comparator = new PickerComparator(0);
        } else if (ordinal == 10) {
            comparator = new AlternatePickerComparator(0);
        } else {
            return;
        }
        // Sorting checks the gate with isEnabled rather than getBoolean, and it runs after the
        // move to the front.
        if (((FeatureGate) featureGate.get()).isEnabled()) {
            ListSorter.sort(list, comparator);
        }
    }

    public ListSortHelper(int i) {}
}
