/*
 * Pairs a scalar read through RectFactory, which every node takes the same way, with a
 * RecordVariant34 child. The child's last argument depends on mTypeTag, and unrecognised tags
 * return null.
 */
package app.messaging;

public final class TreeModelWithScalarAndChild extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelWithScalarAndChild(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    /**
     * Passes this node and two fixed constants to RectFactory.getOperationModel. There is no
     * switch here, so the result does not depend on mTypeTag.
     */
    public final GraphQlTreeType getScalarValue() {
        return RectFactory.getReinterpretedTree(this, 693933935, 684260477);
    }

    public final RecordVariant34 getChildOfType() {
        int i;
        // The child type id depends on the concrete type of this node.
        switch (mTypeTag) {
            case -563803127:
                i = 863248067;
                break;

            case -228116867:
                i = 1367877026;
                break;

            default:
                return null;
        }

        return (RecordVariant34) getCachedNullableTree(1280882667, RecordVariant34.class, i);
    }
}
