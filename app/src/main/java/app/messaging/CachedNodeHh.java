/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHh extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHh(int index, int[] data) {
        super(index, data);
    }
}
