/*
 * A view that IdNodeListWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IdNodeListWrapperInterface {
    IdNodeListHolderInterface getIdNodeListWrapper();
}
