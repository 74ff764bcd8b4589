/*
 * Holds the OptionRefNode2 entries that OptionListRefNode exposes as its option list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionListNode4 extends GraphQlTree implements OptionListLeaf {
    public OptionListNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getOptions() {
        return getTreeListFor(-1062564897, OptionRefNode2.class);
    }
}
