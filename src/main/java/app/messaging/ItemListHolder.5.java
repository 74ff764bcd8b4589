package app.messaging;

public final class ItemListHolder {
    public final ItemList itemList;

    /**
     * Keeps the caller's ItemList object itself; no copy is taken here.
     */
    public ItemListHolder(ItemList itemList) {
        this.itemList = itemList;
    }
}
