/*
 * Implements ItemListHolderSource; getItemListHolder returns the SectionHolder8 built by
 * getCachedNullableTree under key 3433103, cast to ItemListHolder10.
 */
package app.messaging;

public final class SectionSet extends GraphQlTree implements ItemListHolderSource {
    public SectionSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemListHolderSource
    public ItemListHolder10 getItemListHolder() {
        return (ItemListHolder10) super.getCachedNullableTree(3433103, SectionHolder8.class, 370583340);
    }
}
