/*
 * Node type whose constructor only hands value and entityBits to GraphQLTreeNode.
 */
package app.messaging;

public final class CachedNodeHf extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHf(int value, int[] entityBits) {
        super(value, entityBits);
    }
}
