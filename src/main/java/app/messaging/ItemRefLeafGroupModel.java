/*
 * A view that ItemRefLeafGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemRefLeafGroupModel {
    ItemRefLeafListModel getItemRefLeafList();
}
