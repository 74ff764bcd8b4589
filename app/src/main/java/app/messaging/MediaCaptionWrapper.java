/*
 * Holds the caption record, building MediaCaptionNode2 under one key and returning it through the
 * ThreadItemMessageUser interface.
 */
package app.messaging;

public final class MediaCaptionWrapper extends TreeWithGraphQL implements ThreadItemMessage {
    public MediaCaptionWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ThreadItemMessage
    public final ThreadItemMessageUser getCaptionNode() {
        return (ThreadItemMessageUser) getCachedNullableTree(-2054301722, MediaCaptionNode2.class, -1114774483);
    }
}
