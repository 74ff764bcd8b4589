/*
 * Adds nothing beyond forwarding both constructor arguments to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordE extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordE(int typename, int[] offset) {
        super(typename, offset);
    }
}
