/*
 * Holder exposing an ItemList17 as its context, read through the cached nullable accessor under
 * key 983373026.
 */
package app.messaging;

public final class ItemListHolder9 extends GraphQlTree implements ContextSource2 {
    public ItemListHolder9(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CountedContainerList getContext() {
        return (CountedContainerList) getCachedNullableTree(983373026, ItemList17.class, 48759234);
    }
}
