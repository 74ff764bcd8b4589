/*
 * Adds no fields; both constructor arguments go straight to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordI extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordI(int typename, int[] offset) {
        super(typename, offset);
    }
}
