/*
 * Wraps a GraphQlTree node as BoundsProvider, whose bounds are built as ItemList5 under the key
 * GroupHolder2 uses for its entry list.
 */
package app.messaging;

public final class ItemGroup2 extends GraphQlTree implements BoundsProvider {

    public ItemGroup2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemList2 getBounds() {
        return (ItemList2) getCachedNullableTree(1403966503, ItemList5.class, -961111011);
    }
}
