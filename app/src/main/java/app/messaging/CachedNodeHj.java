/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHj extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHj(int index, int[] data) {
        super(index, data);
    }
}
