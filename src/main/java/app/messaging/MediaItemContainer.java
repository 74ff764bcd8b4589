/*
 * Exposes one MediaItemWrapper2 child as the media item edge, read under a fixed field key.
 */
package app.messaging;

public final class MediaItemContainer extends TreeJNI implements MediaItemContainerModel {
    @Override
    public MediaItemWrapperModel getMediaItemEdge() {
        return (MediaItemWrapperModel) super.getCachedNullableTree(263181668, MediaItemWrapper2.class, -1274775927);
    }

    public MediaItemContainer(int i, int[] is) {
        super(i, is);
    }
}
