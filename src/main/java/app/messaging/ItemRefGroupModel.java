/*
 * A view that ItemRefGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemRefGroupModel {
    ItemRefListModel getItemRefList();
}
