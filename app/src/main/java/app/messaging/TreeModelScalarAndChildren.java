/*
 * Combines the three scalar getters of TreeModelScalarFields, with identical RectFactory calls,
 * with two nullable children typed RecordVariant41 and RecordVariant42. These members satisfy
 * GraphFieldHolderP and Pair6.
 */
package app.messaging;

public final class TreeModelScalarAndChildren extends GraphQlTree implements GraphQlNodeMarker, GraphFieldHolderP, Pair6 {
    public TreeModelScalarAndChildren(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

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

    /**
     * The two child getters use different first constants, classes and last arguments. Neither
     * depends on mTypeTag.
     */
    @Override
    public final RecordVariant41
    getFirst4() {
        return (RecordVariant41) getCachedNullableTree(-420572559, RecordVariant41.class, -2142061898);
    }

    @Override
    public final RecordVariant42
    getSecond4() {
        return (RecordVariant42) getCachedNullableTree(1090197788, RecordVariant42.class, -632058457);
    }
}
