/*
 * Holds a caption and a list of RangeNode6 entries built by getCachedTreeListOf.
 * FeedItemNode5.getFooter returns this list as an ItemListSource3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RangeList2 extends GraphQlTree implements ItemListSource3 {
    public RangeList2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ImmutableList getRanges() {
        return getCachedTreeListOf(2102758963, RangeNode6.class);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
