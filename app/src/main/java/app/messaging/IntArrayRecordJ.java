/*
 * Node type whose constructor only forwards its type code and array upward.
 */
package app.messaging;

public final class IntArrayRecordJ extends GraphQLTreeNode implements GraphNode {
    public IntArrayRecordJ(int typename, int[] offset) {
        super(typename, offset);
    }
}
