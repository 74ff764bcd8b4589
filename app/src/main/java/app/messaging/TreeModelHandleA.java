/*
 * Implements getSourceC through RectFactory.getOperationModelAlt rather than getOperationModel. It
 * uses the same two constants as TreeModelHandleB and TreeModelHandleC.
 */
package app.messaging;

public final class TreeModelHandleA extends GraphQlTree implements GraphFieldHolderE {
    public TreeModelHandleA(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final GraphQlTreeType getSourceC() {
        return RectFactory.getOperationModelAlt(this, 383604343, 1679342960);
    }
}
