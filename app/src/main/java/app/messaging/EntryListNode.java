/*
 * Entry list view whose getter returns EntryNode2 elements through getTreeList, which takes only a
 * key and an element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryListNode extends GraphQlTree implements HasImageList {
    public EntryListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasImageList
    public ImmutableList getEntries() {
        return getTreeList(-1835160430, EntryNode2.class);
    }
}
