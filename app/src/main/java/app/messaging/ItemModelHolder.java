/*
 * Holds one ItemModel23 created with the holder in a final field.
 */
package app.messaging;

public final class ItemModelHolder {
    public final ItemModel23 item = new ItemModel23();


}
