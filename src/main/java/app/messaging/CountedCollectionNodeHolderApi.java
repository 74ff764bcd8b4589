/*
 * A view that CountedCollectionNodeHolder implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionNodeHolderApi {
    CountedCollectionNodeApi getCountedCollectionNode();
}
