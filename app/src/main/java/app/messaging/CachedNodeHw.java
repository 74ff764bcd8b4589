/*
 * Node type with one typed child, where getNodeW casts the inherited getCachedNullableTree result
 * to IntArrayBlockFr.
 */
package app.messaging;

public final class CachedNodeHw extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHw(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlockFr getNodeW() {
        return (IntArrayBlockFr) getCachedNullableTree(-979805852, IntArrayBlockFr.class, 649968409);
    }
}
