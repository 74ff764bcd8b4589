/*
 * Holds the StatusNode12 entries as a Guava ImmutableList built by getTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatusListNode extends GraphQlTree implements ListHolderG {
    public StatusListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNodes() {
        return getTreeList(1085631745, StatusNode12.class);
    }
}
