/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHa extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHa(int index, int[] data) {
        super(index, data);
    }
}
