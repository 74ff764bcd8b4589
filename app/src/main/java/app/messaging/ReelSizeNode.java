/*
 * Exposes a reel's size as a SizedNode, reached through getCachedNullableReinterpret and cast to
 * Sized.
 */
package app.messaging;

public final class ReelSizeNode extends GraphQlTree implements ReelSize {
    public ReelSizeNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Sized getReelSize() {
        return (Sized) getCachedNullableReinterpret(82081962, SizedNode.class, 1935661413);
    }
}
