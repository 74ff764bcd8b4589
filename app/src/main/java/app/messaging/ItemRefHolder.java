/*
 * Immutable wrapper around one content item, fixed at construction.
 */
package app.messaging;

public final class ItemRefHolder {
    public final HatchKitContent item;

    public ItemRefHolder(HatchKitContent item) {
        this.item = item;
    }
}
