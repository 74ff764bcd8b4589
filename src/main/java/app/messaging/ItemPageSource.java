/*
 * A view that ItemPage implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface ItemPageSource {
    ItemEntry getFirstItem();

    String getCursor();

    String getTitle();

    ItemList12 getItems();
}
