/*
 * Node type with one typed child, where getNodeL casts the inherited getCachedNullableTree result
 * to IntArrayBlock045.
 */
package app.messaging;

public final class CachedNodeHl extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHl(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlock045 getNodeL() {
        return (IntArrayBlock045) getCachedNullableTree(493099863, IntArrayBlock045.class, 1628415032);
    }
}
