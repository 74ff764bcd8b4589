package app.messaging;

public final class ItemListHolder23 {
    public final ItemList itemList;

    /**
     * Keeps the caller's ItemList object itself; no copy is taken here.
     */
    public ItemListHolder23(ItemList itemList) {
        this.itemList = itemList;
    }
}
