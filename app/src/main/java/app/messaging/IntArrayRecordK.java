/*
 * Passes its int type code and int array unchanged to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordK extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordK(int typename, int[] offset) {
        super(typename, offset);
    }
}
