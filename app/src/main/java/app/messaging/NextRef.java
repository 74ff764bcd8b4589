/*
 * A view that NextModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface NextRef {
    CollectionRef getNext();
}
