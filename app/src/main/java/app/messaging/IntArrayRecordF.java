/*
 * Node type whose constructor only forwards its type code and array upward.
 */
package app.messaging;

public final class IntArrayRecordF extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordF(int typename, int[] offset) {
        super(typename, offset);
    }
}
