/*
 * GraphQL tree node read through CachedNodeHl.getNodeL.
 */
package app.messaging;

public final class IntArrayBlock045 extends GraphQLTreeNode implements GraphNode {
    public IntArrayBlock045(int index, int[] data) {
        super(index, data);
    }
}
