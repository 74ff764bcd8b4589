/*
 * Secondary icon list: the item and count keys match IconListNode, but getCachedTreeList builds
 * IconItemNode2 children. The count is its own int field and is not taken from the list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IconListNode2 extends GraphQlTree implements SecondaryIconItemList {
    public IconListNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getIconItems() {
        return getCachedTreeList(-1513641622, IconItemNode2.class, -1141346409);
    }

    @Override
    public int getIconCount() {
        return getIntValue(-1310734675);
    }
}
