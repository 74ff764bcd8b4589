/*
 * A view that IdNodeListHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IdNodeListHolderInterface {
    IdNodeListInterface getIdNodeListItems();
}
