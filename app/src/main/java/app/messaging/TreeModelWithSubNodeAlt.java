/*
 * Returns one RecordVariant65 child, read through the inherited getCachedNullableTree with fixed
 * constants and then cast.
 */
package app.messaging;

public final class TreeModelWithSubNodeAlt extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithSubNodeAlt(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final RecordVariant65 getSubNodeAlt() {
        return (RecordVariant65) getCachedNullableTree(1968221633, RecordVariant65.class, 1168877981);
    }
}
