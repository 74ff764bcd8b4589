/*
 * Node type with one typed child, where getNodeK casts the inherited getCachedNullableTree result
 * to IntArrayHolder147.
 */
package app.messaging;

public final class CachedNodeHk extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHk(int index, int[] data) {
        super(index, data);
    }

    public IntArrayHolder147 getNodeK() {
        return (IntArrayHolder147) getCachedNullableTree(2066854973, IntArrayHolder147.class, -1458963971);
    }
}
