/*
 * Returns one child, read through the inherited getCachedNullableTree and cast to RecordVariant50.
 * The class keeps no state of its own.
 */
package app.messaging;

public final class TreeModelWithChild extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithChild(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final RecordVariant50 getChildModel() {
        return (RecordVariant50) getCachedNullableTree(-907689876, RecordVariant50.class, 1832014674);
    }
}
