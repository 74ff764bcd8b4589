/*
 * Returns the entries as a raw Guava ImmutableList whose elements the required list helper builds
 * as ToggleHolder13 nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryList12 extends GraphQLTreeNode implements EntryListContract{
    public EntryList12(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getEntries() {
        return getRequiredTreeList(680121856, ToggleHolder13.class);
    }
}
