/*
 * A view that ItemListHolder15 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemListHolderInterface {
    ItemListNodeInterface getItemList();
}
