/*
 * Node type with one typed child, where getNodeM casts the inherited getCachedNullableTree result
 * to IntArrayBlock065.
 */
package app.messaging;

public final class CachedNodeHm extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHm(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock065 getNodeM() {
        return (IntArrayBlock065) getCachedNullableTree(-1809462648, IntArrayBlock065.class, 1694927136);
    }
}
