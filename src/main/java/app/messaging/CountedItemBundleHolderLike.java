/*
 * A view that CountedItemBundleHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface CountedItemBundleHolderLike {
    CountedItemBundleLike getCountedItemBundle();
}
