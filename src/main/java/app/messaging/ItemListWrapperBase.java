/*
 * A view that ItemListWrapperB implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemListWrapperBase {
    ItemListWrapper4 getItemListHolder();
}
