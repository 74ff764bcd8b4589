/*
 * Exposes three children, one for each handle class, requested with the same first constants that
 * TreeModelScalarFields passes for its D, E and F values. Each result is cast to the interface its
 * handle class implements.
 */
package app.messaging;

public final class TreeModelHandleHolder extends GraphQlTree implements SourceHolder22 {
    public TreeModelHandleHolder(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    /**
     * The cast to GraphFieldHolderE holds because the class requested, TreeModelHandleA,
     * implements that interface.
     */
    @Override
    public final GraphFieldHolderE getSourceD() {
        return (GraphFieldHolderE) getCachedNullableTree(-1065138896, TreeModelHandleA.class, 145456073);
    }

    @Override
    public final GraphFieldHolderF getSourceE() {
        return (GraphFieldHolderF) getCachedNullableTree(1372341280, TreeModelHandleB.class, 846845390);
    }

    @Override
    public final GraphFieldHolderG getSourceF() {
        return (GraphFieldHolderG) getCachedNullableTree(-1058332932, TreeModelHandleC.class, 1811553415);
    }
}
