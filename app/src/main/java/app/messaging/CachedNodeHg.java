/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHg extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHg(int index, int[] data) {
        super(index, data);
    }
}
