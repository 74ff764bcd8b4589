/*
 * Exposes the inner node as an ElementNode, built by the inherited tree helper with
 * TreeNodeWrapper as its model class.
 */
package app.messaging;

public final class NestedNodeWrapper extends GraphQLTreeNode implements NestedNode3 {
    @Override // app.messaging.NestedNode
    public final ElementNode getInnerNode() {
        return (ElementNode) getCachedTree(TreeNodeWrapper.class, -112442479);
    }

    public NestedNodeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
