/*
 * Exposes a GraphQlTree node as ItemList2 with a kind enum and entries built as Item2 nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList5 extends GraphQlTree implements ItemList2 {

    public ItemList5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryKind getKind() {
        return (EntryKind) getCachedEnum(-962590849, EntryKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getEntries() {
        // Uses the same keys as EntryList2, which builds Entry4 elements instead.
        return getCachedTreeList(241352577, Item2.class, 1379960279);
    }
}
