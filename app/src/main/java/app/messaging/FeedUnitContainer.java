/*
 * Holds one FeedUnitWrapper2 child under a fixed key, the outer step of the feed unit chain.
 */
package app.messaging;

public final class FeedUnitContainer extends TreeJNI implements FeedUnitContainerModel {
    @Override
    public FeedUnitWrapperModel getFeedUnitNode() {
        return (FeedUnitWrapperModel) super.getCachedNullableTree(-883798192, FeedUnitWrapper2.class, 602160689);
    }

    public FeedUnitContainer(int i, int[] is) {
        super(i, is);
    }
}
