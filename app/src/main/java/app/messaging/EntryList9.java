/*
 * Returns a list node's entries as a raw ImmutableList of SeriesEntry nodes, so callers must cast
 * the elements themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryList9 extends GraphQLTreeNode implements EntryListType {
    public EntryList9(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ImmutableList getEntries() {
        return getCachedEntryTreeList(940015272, SeriesEntry.class);
    }
}
