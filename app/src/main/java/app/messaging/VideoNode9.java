/*
 * Video view with a title, a URL string and a playable check; VideoHolderNode2 wraps it.
 */
package app.messaging;

public final class VideoNode9 extends GraphQlTree implements MessageConnectionApi {
    public VideoNode9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getVideoTitle() {
        return getVideoTitleString();
    }

    @Override
    public boolean isVideoPlayable() {
        // Playability is worked out outside this class by RectFactory.isPlayable, which receives
        // this node.
        return RectFactory.isPlayable(this);
    }

    @Override
    public String getVideoUrl() {
        return getCachedNullableString(-439748141);
    }
}
