/*
 * A view that IdNodeContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IdNodeContainerInterface {
    IdNodeWrapperInterface getIdNodeContainer();
}
