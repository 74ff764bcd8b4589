/*
 * Holds the list of AuthorRefNode items that EdgeConnectionNode exposes as its page info.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode19 extends GraphQlTree implements SourceItemHolderParent {
    public ItemListNode19(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getItems() {
        return getTreeListFor(-1075058666, AuthorRefNode.class);
    }
}
