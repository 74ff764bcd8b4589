/*
 * ScopeEdge view that reinterprets its field as a TreeNode141 and returns it with that type.
 */
package app.messaging;

public final class ScopedNode extends GraphQlTree implements ScopeEdge {
    public ScopedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final TreeNode141 getScope() {
        return (TreeNode141) getCachedReinterpret(1449977123, TreeNode141.class, -962909262);
    }
}
