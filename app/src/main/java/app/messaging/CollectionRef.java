/*
 * A view that CollectionModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CollectionRef {
    CollectionItemsRef getCollection();
}
