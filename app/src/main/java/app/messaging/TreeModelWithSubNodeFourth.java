/*
 * Returns one TreeModel46 child, read through the inherited getCachedNullableTree with fixed
 * constants and then cast.
 */
package app.messaging;

public final class TreeModelWithSubNodeFourth extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithSubNodeFourth(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final TreeModel46 getSubNodeFourth() {
        return (TreeModel46) getCachedNullableTree(1675903482, TreeModel46.class, -1392471909);
    }
}
