/*
 * Wraps TreeModelWithChildAlt as its single child, so RecordVariant53 is reached by chaining
 * getChildModelAltOuter() and then getChildModelAlt().
 */
package app.messaging;

public final class TreeModelWithChildAltOuter extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithChildAltOuter(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final TreeModelWithChildAlt getChildModelAltOuter() {
        return (TreeModelWithChildAlt) getCachedNullableTree(-2113993056, TreeModelWithChildAlt.class, 929862546);
    }
}
