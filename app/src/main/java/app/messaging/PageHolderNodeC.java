/*
 * The head of a third page chain: PageHolderNodeC to ItemListHolderNodeC to ItemHolderNodeC to
 * LabeledIdNodeD, with getPage built through getCachedNullableTree.
 */
package app.messaging;

public final class PageHolderNodeC extends GraphQlTree implements PageHolderSourceC {
    public PageHolderNodeC(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ItemListHolderSourceC getPage() {
        return (ItemListHolderSourceC) super.getCachedNullableTree(2025831300, ItemListHolderNodeC.class, -1618955728);
    }
}
