/*
 * Middle caption layer: reinterprets its child through two keys as a MediaCaptionWrapper, which
 * then leads to the caption record itself.
 */
package app.messaging;

public final class MediaCaptionHolder extends TreeWithGraphQL implements ThreadItemContent {
    public MediaCaptionHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ThreadItemContent
    public final ThreadItemMessage getCaptionHolder() {
        return (ThreadItemMessage) getCachedNullableConcreteReinterpret(807185633, 95659194, MediaCaptionWrapper.class, -789254042);
    }
}
