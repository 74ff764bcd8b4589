/*
 * Holds a list of IconNode16 children, plus a count with a presence check on the count field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountedListNode4 extends GraphQLTreeNode implements CountedListNode4Interface {
    public CountedListNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getChildItems() {
        return super.getItemListField(-164483823, IconNode16.class);
    }

    @Override
    public boolean hasCount() {
        return super.hasFieldValue(94851343);
    }

    /**
     * The count comes from ThreadSettingsHelpers.readIntValue applied to this node, not from a
     * keyed lookup in this class.
     */
    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
