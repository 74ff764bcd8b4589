/*
 * Node type that hands its type code and int array to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordL extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordL(int typename, int[] offset) {
        super(typename, offset);
    }
}
