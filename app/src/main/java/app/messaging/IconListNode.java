/*
 * Icon list node: getIconItems builds IconItemNode children with getCachedTreeList, and
 * getIconCount reads a separate int field rather than the list's size.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IconListNode extends GraphQlTree implements IconItemList {
    public IconListNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getIconItems() {
        return getCachedTreeList(-1513641622, IconItemNode.class, -1273755949);
    }

    @Override
    public int getIconCount() {
        return getIntValue(-1310734675);
    }
}
