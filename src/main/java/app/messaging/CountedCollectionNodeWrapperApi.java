/*
 * A view that CountedCollectionNodeWrapper implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionNodeWrapperApi {
    CountedCollectionNodeHolderApi getCountedCollectionNodeHolder();
}
