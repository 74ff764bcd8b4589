/*
 * A view that IdNodeWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IdNodeWrapperInterface {
    IdNodeListWrapperInterface getIdNodeWrapper();
}
