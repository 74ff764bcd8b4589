/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHi extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHi(int index, int[] data) {
        super(index, data);
    }
}
