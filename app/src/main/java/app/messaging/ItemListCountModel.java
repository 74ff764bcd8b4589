/*
 * Exposes a titled list of NamedCountModel entries plus a total count, read from one tree node as
 * a ChannelConfig.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListCountModel extends GraphQLTreeNode implements ChannelConfig {
    public ItemListCountModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItems() {
        // Each list element is built as a NamedCountModel, giving callers label and count pairs;
        // the total is a separate field, not the list size.
        return getCachedTreeList(-1122997398, NamedCountModel.class, -128095414);
    }

    @Override
    public int getTotalCount() {
        return getIntValue(1652927956);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(352259510);
    }
}
