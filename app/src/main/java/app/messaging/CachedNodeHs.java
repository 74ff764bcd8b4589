/*
 * Node type with one typed child, where getNodeS casts the inherited getCachedNullableTree result
 * to IntArrayBlock128.
 */
package app.messaging;

public final class CachedNodeHs extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHs(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock128 getNodeS() {
        return (IntArrayBlock128) getCachedNullableTree(-1505512027, IntArrayBlock128.class, -1235439512);
    }
}
