/*
 * Final reference to one ItemBinder, set once by the constructor.
 */
package app.messaging;

public final class ItemBinderHolder {
    public final ItemBinder binder;

    public ItemBinderHolder(ItemBinder itemBinder) {
        super();
        this.binder = itemBinder;
    }
}
