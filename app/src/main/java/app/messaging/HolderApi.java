/*
 * A membership: its member item.
 */
package app.messaging;

public interface HolderApi {
    default ItemApi getMember() {
        return getItem();
    }

    default ItemApi getItem() {
        return null;
    }
}
