/*
 * Implements FeedInfo; getPages returns getCachedTreeList's StatsHolderNode list for key 100526016
 * as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Feed extends GraphQlTree implements FeedInfo {
    public Feed(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.FeedInfo
    public ImmutableList getPages() {
        return super.getCachedTreeList(100526016, StatsHolderNode.class, -1785421277);
    }
}
