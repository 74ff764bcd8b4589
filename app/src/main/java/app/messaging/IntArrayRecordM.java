/*
 * Adds no state; both constructor arguments go straight to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordM extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordM(int typename, int[] offset) {
        super(typename, offset);
    }
}
