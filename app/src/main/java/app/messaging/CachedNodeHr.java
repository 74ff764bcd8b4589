/*
 * Node type with one typed child, where getNodeR casts the inherited getCachedNullableTree result
 * to IntArrayBlock102.
 */
package app.messaging;

public final class CachedNodeHr extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHr(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock102 getNodeR() {
        return (IntArrayBlock102) getCachedNullableTree(166287334, IntArrayBlock102.class, -2010988627);
    }
}
