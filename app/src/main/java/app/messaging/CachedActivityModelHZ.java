/*
 * Node type whose constructor only hands index and data to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedActivityModelHZ extends GraphQLTreeNode implements GraphNode {
    public CachedActivityModelHZ(int index, int[] data) {
        super(index, data);
    }
}
