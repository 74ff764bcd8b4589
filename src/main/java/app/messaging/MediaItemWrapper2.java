/*
 * Holds one media item wrapped as MediaItemFields2, under the same field key that ItemListWrapper7
 * uses for its list.
 */
package app.messaging;

public final class MediaItemWrapper2 extends TreeJNI implements MediaItemWrapperModel {
    @Override
    public MediaItemFieldsModel getMediaItem() {
        return (MediaItemFieldsModel) super.getCachedNullableTree(1904812937, MediaItemFields2.class, 750341124);
    }

    public MediaItemWrapper2(int i, int[] is) {
        super(i, is);
    }
}
