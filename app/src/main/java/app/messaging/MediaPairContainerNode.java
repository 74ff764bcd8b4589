/*
 * Outer wrapper of the media pair chain: one MediaPairHolderNode child, cast to MediaPairHolder.
 */
package app.messaging;

public final class MediaPairContainerNode extends GraphQlTree implements MediaPairContainer {
    public MediaPairContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaPairHolder getMediaPairHolder() {
        return (MediaPairHolder) getCachedNullableTree(411749955, MediaPairHolderNode.class, -1458944391);
    }
}
