/*
 * ScopeListHolder view that wraps one nested ScopeListNode, the step above the ScopedNode edges.
 */
package app.messaging;

public final class ScopeWrapperNode extends GraphQlTree implements ScopeListHolder {
    public ScopeWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ScopeList getScopeList() {
        return (ScopeList) getCachedNullableTree(-1129074226, ScopeListNode.class, 1958538777);
    }
}
