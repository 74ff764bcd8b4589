/*
 * Reads the feed unit through getCachedReinterpret, wrapping it as FeedUnitFields.
 */
package app.messaging;

public final class FeedUnitWrapper2 extends TreeJNI implements FeedUnitWrapperModel {
    @Override
    public FeedUnitModel3 getFeedUnit() {
        return (FeedUnitModel3) super.getCachedReinterpret(1634575394, FeedUnitFields.class, 1063271016);
    }

    public FeedUnitWrapper2(int i, int[] is) {
        super(i, is);
    }
}
