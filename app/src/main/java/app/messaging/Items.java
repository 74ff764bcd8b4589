/*
 * Items returns two lists: FolderHolder nodes through the single-key getTreeListField and Item4
 * nodes through the two-key getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Items extends GraphQlTree implements ItemsInfo {
    public Items(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getFolderList() {
        return getTreeListField(-1960157199, FolderHolder.class);
    }

    @Override
    public ImmutableList getItemList() {
        return getCachedTreeList(-1613995150, Item4.class, 808791039);
    }
}
