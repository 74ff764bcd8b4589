/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHc extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHc(int index, int[] data) {
        super(index, data);
    }
}
