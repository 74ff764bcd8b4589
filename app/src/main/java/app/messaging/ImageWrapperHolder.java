/*
 * Top of the image chain, building an ImageNodeWrapper through the wrapper-tree getter; reaching
 * the URI takes three further hops.
 */
package app.messaging;

public final class ImageWrapperHolder extends TreeWithGraphQL implements AttachmentHolder7 {
    public ImageWrapperHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.AttachmentHolder7
    public final LinkHolderB2 getImageWrapper() {
        return (LinkHolderB2) getCachedWrapperTree(ImageNodeWrapper.class, -1654347890);
    }
}
