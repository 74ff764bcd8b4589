/*
 * Exposes the nullable inner field as an ItemList built with ItemListWrapper, which in turn yields
 * ItemWrapper items.
 */
package app.messaging;

public final class InnerTreeWrapper extends GraphQLTreeNode implements InnerTree {
    @Override // app.messaging.InnerTree
    public final ItemList getInner() {
        return (ItemList) getCachedNullableTree(2128878894, ItemListWrapper.class, 1059441743);
    }

    public InnerTreeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
