/*
 * Exposes a list of IdentifiedItem nodes read under one key; the list is raw, so callers cast each
 * element to use getId.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IdentifiedItemList extends GraphQLTreeNode implements IdentifiedListHolder {
    public IdentifiedItemList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getIdentifiedItems() {
        return getCachedTreeList(-1791331666, IdentifiedItem.class, 759822247);
    }
}
