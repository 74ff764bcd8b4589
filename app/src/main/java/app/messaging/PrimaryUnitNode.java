package app.messaging;

/**
 * A node view that ItemDetails reads as its Primary unit; it has no accessors of its own.
 */
public final class PrimaryUnitNode extends GraphQLTreeNode implements GraphNode {
    public PrimaryUnitNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
