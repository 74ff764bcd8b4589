/*
 * Exposes one ViewItem child through getCachedChildNodeByOffset; ViewItemList collects these
 * holders in a raw list.
 */
package app.messaging;

public final class ViewItemHolder extends GraphQLTreeNode implements ImageHolderProvider {
    public ViewItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageProvider getView() {
        return (ImageProvider) getCachedChildNodeByOffset(ViewItem.class, -868575351);
    }
}
