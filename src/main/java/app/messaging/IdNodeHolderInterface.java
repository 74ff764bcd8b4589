/*
 * A view that IdNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IdNodeHolderInterface {
    IdNodeInterface getIdNodeHolder();
}
