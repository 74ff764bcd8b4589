/*
 * ScopeList view that returns the cached list of ScopedNode edges, each of which reinterprets its
 * field as a TreeNode141.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ScopeListNode extends GraphQlTree implements ScopeList {
    public ScopeListNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ImmutableList getScopes() {
        return getCachedTreeList(2091818132, ScopedNode.class, -1707254314);
    }
}
