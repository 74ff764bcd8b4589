/*
 * A view that CountedCollectionNodeContainer implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionNodeContainerApi {
    CountedCollectionNodeWrapperApi getCountedCollectionNodeWrapper();
}
