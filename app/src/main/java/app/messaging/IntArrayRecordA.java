/*
 * Node type that passes an int type code and int array to GraphQLTreeNode.
 */
package app.messaging;

public final class IntArrayRecordA extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordA(int typename, int[] offset) {
        super(typename, offset);
    }
}
