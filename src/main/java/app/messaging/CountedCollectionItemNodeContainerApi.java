/*
 * A view that CountedCollectionItemNodeContainer implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionItemNodeContainerApi {
    CountedCollectionItemNodeWrapperApi getCountedCollectionItemNodeWrapper();
}
