/*
 * GraphQL tree node read through CachedNodeHy.getNodeY.
 */
package app.messaging;

public final class IntArrayBlockH4 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlockH4(int index, int[] data) {
        super(index, data);
    }
}
