/*
 * Implements OptionListHolder; getOptions returns the superclass's list of ItemWrapper5 trees
 * under key -2076823649 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList16 extends GraphQlTree implements OptionListHolder {
    public ItemList16(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.OptionListHolder
    public ImmutableList getOptions() {
        return super.getTreeList(-2076823649, ItemWrapper5.class);
    }
}
