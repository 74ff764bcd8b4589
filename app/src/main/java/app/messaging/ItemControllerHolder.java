/*
 * Wraps the ItemController passed to the constructor in a final field.
 */
package app.messaging;

public final class ItemControllerHolder {
    public final ItemController value;

    public ItemControllerHolder(ItemController itemController) {
        this.value = itemController;
    }
}
