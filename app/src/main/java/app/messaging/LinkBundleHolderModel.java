/*
 * getSize returns a LinkBundleModel built by getCachedItemTree from a class and one integer.
 */
package app.messaging;

public final class LinkBundleHolderModel extends GraphQlTree implements SizeProvider4 {
    public LinkBundleHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkBundle getSize() {
        return (LinkBundle) getCachedItemTree(LinkBundleModel.class, 1672989207);
    }

}
