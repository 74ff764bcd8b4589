/*
 * Node type with one typed child, where getNodeY casts the inherited getCachedNullableTree result
 * to IntArrayBlockH4.
 */
package app.messaging;

public final class CachedNodeHy extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHy(int index, int[] data) {
        super(index, data);
    }

    public IntArrayBlockH4 getNodeY() {
        return (IntArrayBlockH4) getCachedNullableTree(-465451254, IntArrayBlockH4.class, 1107239868);
    }
}
