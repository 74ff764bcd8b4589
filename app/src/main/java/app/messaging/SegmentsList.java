/*
 * SegmentsList lists Segments nodes, so items nest as SegmentsHolder, SegmentsList, Segments,
 * InboxImageSet, with the outer and inner lists read under one shared key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SegmentsList extends GraphQlTree implements SegmentsListInfo {
    public SegmentsList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSegmentItems() {
        return getCachedTreeList(1097546742, Segments.class, 744501939);
    }
}
