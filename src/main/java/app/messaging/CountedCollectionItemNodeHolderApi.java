/*
 * A view that CountedCollectionItemNodeHolder implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionItemNodeHolderApi {
    CountedCollectionItemNodeApi getCountedCollectionItemNode();
}
