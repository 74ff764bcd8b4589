/*
 * Returns the items field as an ImmutableList whose elements getCachedTreeList builds as
 * ItemNode16, each giving access to one ItemTarget.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode15 extends GraphQlTree implements ItemListType {
    public ItemListNode15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(812108682, ItemNode16.class, -137315433);
    }
}
