/*
 * Node type with one typed child, where getNodeO casts the inherited getCachedNullableTree result
 * to IntArrayBlock091.
 */
package app.messaging;

public final class CachedNodeHo extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHo(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock091 getNodeO() {
        return (IntArrayBlock091) getCachedNullableTree(262922311, IntArrayBlock091.class, 946088350);
    }
}
