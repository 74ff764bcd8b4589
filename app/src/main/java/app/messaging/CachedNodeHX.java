/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHX extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHX(int index, int[] data) {
        super(index, data);
    }
}
