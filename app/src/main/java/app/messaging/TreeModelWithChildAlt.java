/*
 * Returns one RecordVariant53 child. It passes the same first constant as TreeModelWithChild but a
 * different class and last argument.
 */
package app.messaging;

public final class TreeModelWithChildAlt extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithChildAlt(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final RecordVariant53 getChildModelAlt() {
        return (RecordVariant53) getCachedNullableTree(-907689876, RecordVariant53.class, -1711308577);
    }
}
