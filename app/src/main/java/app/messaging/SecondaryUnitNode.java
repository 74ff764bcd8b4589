package app.messaging;

/**
 * A node view that ItemDetails reads as its Secondary unit; it has no accessors of its own.
 */
public final class SecondaryUnitNode extends GraphQLTreeNode implements GraphNode {
    public SecondaryUnitNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
