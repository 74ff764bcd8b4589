/*
 * A view that ItemHolder11 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemHolder11Api {
    ItemList31Api getItemList();
}
