/*
 * Outer link in the item chain: getTreeHolder yields an ItemWrapperNode3, which in turn yields the
 * ItemNode15.
 */
package app.messaging;

public final class ItemHolderNode3 extends GraphQlTree implements RefHolderB {
    public ItemHolderNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RefHolderA getItemWrapper() {
        return (RefHolderA) getTreeHolder(ItemWrapperNode3.class, 395003007);
    }
}
