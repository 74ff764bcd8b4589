/*
 * AudienceSummary view that holds an int count, a CountedNode counter read as a cursor tree, and a
 * list of LinkedItemNode items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountedListNode3 extends GraphQlTree implements AudienceSummary {
    public CountedListNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final int getCount() {
        // hasCount reads the same key, so the two methods must change together.
        return getIntValue(94851343);
    }
    @Override
    public final boolean hasCount() {
        return hasFieldValue(94851343);
    }
    @Override
    public final ResultText getCounter() {
        return (ResultText) getCursorTree(CountedNode.class, -958963708);
    }
    @Override
    public final ImmutableList getItems() {
        // The raw ImmutableList has no element type, so callers depend on the elements being
        // LinkedItemNode instances.
        return getTreeList(-1775526333, LinkedItemNode.class);
    }
}
