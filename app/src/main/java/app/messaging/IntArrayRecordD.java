/*
 * Node type that hands its type code and int array to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordD extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordD(int typename, int[] offset) {
        super(typename, offset);
    }
}
