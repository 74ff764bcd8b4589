/*
 * Yields the nullable LinkBundleListModel as the size list, one step above the list of bundle
 * holders.
 */
package app.messaging;

public final class LinkBundleListHolderModel extends GraphQlTree implements SizeListHolder {
    public LinkBundleListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SizeListProvider getSizeList() {
        return (SizeListProvider) getCachedNullableTree(-156692893, LinkBundleListModel.class, -1977490376);
    }

}
