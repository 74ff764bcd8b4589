/*
 * A view that MediaCollectionHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MediaCollectionHolderInterface {
    containsCheck getMediaCollection();
}
