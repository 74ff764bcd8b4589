/*
 * Node type with one typed child, where getNodeN casts the inherited getCachedNullableTree result
 * to IntArrayBlock074.
 */
package app.messaging;

public final class CachedNodeHn extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHn(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock074 getNodeN() {
        return (IntArrayBlock074) getCachedNullableTree(-2072159581, IntArrayBlock074.class, -1503730982);
    }
}
