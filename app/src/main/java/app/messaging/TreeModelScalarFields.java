/*
 * Implements SourceValueHolder with three getters, each calling RectFactory.getOperationModel on
 * this node. They differ only in the second argument and share the last one.
 */
package app.messaging;

public final class TreeModelScalarFields extends GraphQlTree implements GraphQlNodeMarker, SourceValueHolder {
    public TreeModelScalarFields(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    /**
     * These three constants match TreeModelScalarAndChildren's getters and the first arguments
     * that TreeModelHandleHolder uses for its D, E and F children.
     */
    @Override
    public final GraphQlTreeType getSourceDValue() {
        return RectFactory.getReinterpretedTree(this, -1065138896, 1679342960);
    }

    @Override
    public final GraphQlTreeType getSourceEValue() {
        return RectFactory.getReinterpretedTree(this, 1372341280, 1679342960);
    }

    @Override
    public final GraphQlTreeType getSourceFValue() {
        return RectFactory.getReinterpretedTree(this, -1058332932, 1679342960);
    }
}
