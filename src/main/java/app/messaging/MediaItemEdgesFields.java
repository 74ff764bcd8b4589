/*
 * Root of the media chain via keyless getCachedRootTree: MediaItemEdgeWrapper, then
 * MediaItemContainer, MediaItemWrapper2 and MediaItemFields2.
 */
package app.messaging;

public final class MediaItemEdgesFields extends TreeJNI implements MediaItemEdgesModel {
    @Override
    public MediaItemEdgeWrapperModel getMediaItemEdges() {
        return (MediaItemEdgeWrapperModel) super.getCachedRootTree(MediaItemEdgeWrapper.class, 1425789366);
    }

    public MediaItemEdgesFields(int i, int[] is) {
        super(i, is);
    }
}
