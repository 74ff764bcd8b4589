/*
 * The entry of a page chain: getPage yields an ItemListHolderNode2, whose items are
 * ItemHolderNode5 wrappers that each hold one LabeledIdNodeB.
 */
package app.messaging;

public final class PageHolderNode extends GraphQlTree implements PageHolderSourceA {
    public PageHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ItemListHolderSourceA getPage() {
        return (ItemListHolderSourceA) super.getCachedNullableTree(-1783942507, ItemListHolderNode2.class, 2012826781);
    }
}
