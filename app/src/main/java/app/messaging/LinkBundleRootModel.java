/*
 * Enters the link-bundle chain, which runs root holder, list, item holder, then a bundle of id,
 * URI and key.
 */
package app.messaging;

public final class LinkBundleRootModel extends GraphQlTree implements SizeListOwner {
    public LinkBundleRootModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SizeListHolder getSizeListHolder() {
        return (SizeListHolder) getCachedRootTree(LinkBundleListHolderModel.class, -1680508664);
    }

}
