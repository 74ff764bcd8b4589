/*
 * Exposes a GraphQlTree node as EntryList with a kind enum and entries built as Entry4 nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryList2 extends GraphQlTree implements EntryList {

    public EntryList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryKind getKind() {
        return (EntryKind) getCachedEnum(-962590849, EntryKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getEntries() {
        // ItemList5 uses the same list key but builds Item2 elements.
        return getCachedTreeList(241352577, Entry4.class, 328552924);
    }
}
