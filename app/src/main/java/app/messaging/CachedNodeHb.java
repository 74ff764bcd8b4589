/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHb extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHb(int index, int[] data) {
        super(index, data);
    }
}
