/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHY extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHY(int index, int[] data) {
        super(index, data);
    }
}
