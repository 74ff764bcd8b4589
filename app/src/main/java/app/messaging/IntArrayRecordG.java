/*
 * Passes its int type code and int array unchanged to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordG extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordG(int typename, int[] offset) {
        super(typename, offset);
    }
}
