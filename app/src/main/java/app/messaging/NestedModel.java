/*
 * Exposes one optional child node holding secondary edges, read as an ItemListModel and returned
 * through its SecondaryEdgeNode interface.
 */
package app.messaging;

public final class NestedModel extends GraphQLTreeNode implements SecondaryEdgeHolder {
    public NestedModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SecondaryEdgeNode getSecondaryEdges() {
        // The nullable tree accessor may return null when the field is absent; the cast works
        // because ItemListModel implements SecondaryEdgeNode.
        return (SecondaryEdgeNode) getCachedNullableTree(772935196, ItemListModel.class, 1666323231);
    }
}
