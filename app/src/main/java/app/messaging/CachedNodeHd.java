/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHd extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHd(int index, int[] data) {
        super(index, data);
    }
}
