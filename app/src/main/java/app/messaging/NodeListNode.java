/*
 * Filter list reached from StateNode3; readTreeList builds each element as an IdWrapper2 from one
 * fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeListNode extends GraphQLTreeNode implements FilterList {
    public NodeListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getFilters() {
        return readTreeList(-783955663, IdWrapper2.class);
    }
}
