/*
 * A view that ItemRefNodeGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemRefNodeGroupModel {
    ItemRefNodeListModel getItemRefNodeList();
}
