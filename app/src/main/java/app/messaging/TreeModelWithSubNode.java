/*
 * Returns one RecordVariant56 child, read through the inherited getCachedNullableTree with fixed
 * constants and then cast.
 */
package app.messaging;

public final class TreeModelWithSubNode extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithSubNode(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final RecordVariant56 getSubNode() {
        return (RecordVariant56) getCachedNullableTree(1705415057, RecordVariant56.class, -1005168629);
    }
}
