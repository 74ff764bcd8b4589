/*
 * A view that CountedCollectionItemNodeWrapper implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionItemNodeWrapperApi {
    CountedCollectionItemNodeHolderApi getCountedCollectionItemNodeHolder();
}
