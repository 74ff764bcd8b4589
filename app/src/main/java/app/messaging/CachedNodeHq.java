/*
 * Node type with one typed child, where getNodeQ casts the inherited getCachedNullableTree result
 * to IntArrayBlock097.
 */
package app.messaging;

public final class CachedNodeHq extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHq(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock097 getNodeQ() {
        return (IntArrayBlock097) getCachedNullableTree(-1849915823, IntArrayBlock097.class, -2001571713);
    }
}
