/*
 * SegmentsHolder wraps a nullable SegmentsList, the top of the nested segment lists.
 */
package app.messaging;

public final class SegmentsHolder extends GraphQlTree implements SegmentsHolderInfo {
    public SegmentsHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SegmentsListInfo getSegmentsList() {
        return (SegmentsListInfo) getCachedNullableTree(2004207564, SegmentsList.class, 1163400676);
    }
}
