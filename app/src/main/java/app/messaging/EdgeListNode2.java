/*
 * Refresh item list reached from ActionNode4; every element is built as a SimpleIdWrapper by
 * readTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EdgeListNode2 extends GraphQLTreeNode implements RefreshItemList {
    public EdgeListNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getRefreshItems() {
        return readTreeList(-776761138, SimpleIdWrapper.class);
    }
}
