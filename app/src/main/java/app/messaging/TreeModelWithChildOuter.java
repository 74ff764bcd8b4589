/*
 * Wraps TreeModelWithChild as its single child, so callers reach RecordVariant50 by chaining
 * getChildModelOuter() and then getChildModel().
 */
package app.messaging;

public final class TreeModelWithChildOuter extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithChildOuter(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public final TreeModelWithChild getChildModelOuter() {
        return (TreeModelWithChild) getCachedNullableTree(-1688425256, TreeModelWithChild.class, -704493042);
    }
}
