/*
 * Holds one MediaPairNode2 child, built from a single key and returned as MediaPair.
 */
package app.messaging;

public final class MediaPairHolderNode extends GraphQlTree implements MediaPairHolder {
    public MediaPairHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaPair getMediaPair() {
        return (MediaPair) getCachedNullableTree(-340323263, MediaPairNode2.class, 1058097511);
    }
}
