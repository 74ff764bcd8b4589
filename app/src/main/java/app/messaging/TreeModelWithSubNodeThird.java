/*
 * Returns one TreeModel41 child, read through the inherited getCachedNullableTree with fixed
 * constants and then cast.
 */
package app.messaging;

public final class TreeModelWithSubNodeThird extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithSubNodeThird(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final TreeModel41 getSubNodeThird() {
        return (TreeModel41) getCachedNullableTree(106934601, TreeModel41.class, 34849800);
    }
}
