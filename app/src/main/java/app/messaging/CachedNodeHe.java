/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHe extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHe(int index, int[] data) {
        super(index, data);
    }
}
