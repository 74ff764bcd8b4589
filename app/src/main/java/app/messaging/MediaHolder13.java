/*
 * Wraps one optional MediaItem10 for MediaHolderBase; MediaSet.getMediaHolder returns this holder.
 */
package app.messaging;

public final class MediaHolder13 extends TreeWithGraphQL implements MediaHolderBase {
    public MediaHolder13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaHolderBase
    public final MediaBase getMedia() {
        return (MediaBase) super.getCachedNullableTree(1028554796, MediaItem10.class, 1074745709);
    }
}
