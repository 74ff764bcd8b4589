/*
 * Holds a caption and a list of RangeNodeTwo entries built by getCachedTreeListOf.
 * FeedRootNode.getTextItemList returns this list as a TextItemListSource.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RangeListTwo extends GraphQlTree implements TextItemListSource {
    public RangeListTwo(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ImmutableList getRanges() {
        return getCachedTreeListOf(-1261737743, RangeNodeTwo.class);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
