/*
 * Item set with a count from ThreadSettingsHelpers, a completion flag and a NamedEntity2 list read
 * by getTreeListAt; ItemSetRefNode exposes it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemSetNode extends GraphQlTree implements ItemSetParent {
    public ItemSetNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }

    @Override
    public final boolean isComplete() {
        return getBooleanValue(794784653);
    }

    @Override
    public final ImmutableList getItems() {
        return getTreeListAt(1605046702, NamedEntity2.class);
    }
}
