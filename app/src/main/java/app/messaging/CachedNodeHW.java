/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHW extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHW(int index, int[] data) {
        super(index, data);
    }
}
