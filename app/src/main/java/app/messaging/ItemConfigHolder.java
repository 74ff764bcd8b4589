/*
 * Wraps one ItemConfig in a final field, set at construction.
 */
package app.messaging;

public final class ItemConfigHolder {
    public final ItemConfig source;
    public ItemConfigHolder(ItemConfig source) {
        this.source = source;
    }
}
