/*
 * Tree-backed record whose getItems returns its item list as ItemTree2 elements from the base
 * class's list lookup.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemsTreeWrapper extends TreeWithBuilder implements ItemsTreeInterface {
    public ItemsTreeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-209092250, ItemTree2.class, 515391037);
    }
}
