/*
 * Holds the StatusDetailNode entries as a Guava ImmutableList built by getTreeList under its own
 * key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatusDetailListNode extends GraphQlTree implements ListHolderJ {
    public StatusDetailListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNodes() {
        return getTreeList(-2008199511, StatusDetailNode.class);
    }
}
