/*
 * Item predicate that passes when the shared DefaultItemFilter passes or when the item's
 * shouldShow is true. Because of the short-circuit, the item is only consulted when the default
 * filter rejects; that path requires a FilterItemInput.
 */
package app.messaging;

import java.util.List;

public final class ShouldShowFilter implements ItemPredicate {
    public static final ShouldShowFilter INSTANCE = new ShouldShowFilter(0);
    public static final DefaultItemFilter defaultFilter = new DefaultItemFilter(0);

    public ShouldShowFilter() {
    }

    @Override
    public final boolean test(ComponentContextRef componentContextRef, List list, int index) {
        return defaultFilter.test(componentContextRef, list, index) || ((FilterItemInput) componentContextRef).item.shouldShow();
    }

    public ShouldShowFilter(int i) {
    }
}
