/*
 * Node type with one typed child, where getNodeV casts the inherited getCachedNullableTree result
 * to IntArrayBlock1202.
 */
package app.messaging;

public final class CachedNodeHv extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHv(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock1202 getNodeV() {
        return (IntArrayBlock1202) getCachedNullableTree(1239921173, IntArrayBlock1202.class, -2073956228);
    }
}
