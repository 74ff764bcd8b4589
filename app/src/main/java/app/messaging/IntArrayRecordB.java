/*
 * Passes its int type code and int array unchanged to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordB extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordB(int typename, int[] offset) {
        super(typename, offset);
    }
}
