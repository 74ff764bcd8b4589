/*
 * Node type that hands its type code and int array to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordH extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordH(int typename, int[] offset) {
        super(typename, offset);
    }
}
