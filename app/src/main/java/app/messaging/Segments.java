/*
 * Segments lists InboxImageSet nodes under the same list key that SegmentsList uses for Segments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Segments extends GraphQlTree implements SegmentsInfo {
    public Segments(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSegmentItems() {
        return getCachedTreeList(1097546742, InboxImageSet.class, 2137735219);
    }
}
