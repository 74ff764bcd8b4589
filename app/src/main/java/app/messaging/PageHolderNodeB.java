/*
 * The head of a second page chain: PageHolderNodeB to ItemListHolderNodeB to ItemHolderNodeB to
 * LabeledIdNodeC, with getPage built through getCachedNullableTree.
 */
package app.messaging;

public final class PageHolderNodeB extends GraphQlTree implements PageHolderSourceB {
    public PageHolderNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ItemListHolderSourceB getPage() {
        return (ItemListHolderSourceB) super.getCachedNullableTree(1020772295, ItemListHolderNodeB.class, -526979222);
    }
}
