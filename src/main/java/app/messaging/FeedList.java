/*
 * Lists Feed2 trees through getItemTreeList and reads one FeedEntry through getInfoTree, the same
 * shape BadgeList8 uses for badges.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedList extends GraphQlTree implements CaptionListView {
    public FeedList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getFeeds() {
        return getItemTreeList(-665678075, Feed2.class);
    }

    @Override
    public CaptionView getFeedEntry() {
        return (CaptionView) getInfoTree(FeedEntry.class, -798408095);
    }
}
