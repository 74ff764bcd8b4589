/*
 * Holds one MediaItemContainer child; its field key matches the one SectionContainer3 uses, while
 * the wrapping class differs.
 */
package app.messaging;

public final class MediaItemEdgeWrapper extends TreeJNI implements MediaItemEdgeWrapperModel {
    @Override
    public MediaItemContainerModel getMediaItemNode() {
        return (MediaItemContainerModel) super.getCachedNullableTree(1652857662, MediaItemContainer.class, -368436964);
    }

    public MediaItemEdgeWrapper(int i, int[] is) {
        super(i, is);
    }
}
