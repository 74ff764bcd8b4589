/*
 * Holds a list of CountedNode4 entries, returned by getTreeList as a Guava ImmutableList that
 * callers cannot modify.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntityListNode extends GraphQlTree implements ListHolderF {
    public EntityListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNodes() {
        return getTreeList(-1222515792, CountedNode4.class);
    }
}
