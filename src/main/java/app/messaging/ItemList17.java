/*
 * Counted list node: getList reads ItemWrapper6 children by field key, while getCount delegates to
 * ThreadSettingsHelpers.readIntValue, which receives the whole tree instead of a key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList17 extends GraphQlTree implements CountedContainerList {
    public ItemList17(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getList() {
        return getTreeList(-1594968133, ItemWrapper6.class);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
