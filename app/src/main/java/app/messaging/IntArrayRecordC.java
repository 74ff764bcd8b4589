/*
 * Adds no state; both constructor arguments go straight to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordC extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordC(int typename, int[] offset) {
        super(typename, offset);
    }
}
