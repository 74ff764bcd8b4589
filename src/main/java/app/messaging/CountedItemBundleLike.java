/*
 * A view that CountedItemBundle implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CountedItemBundleLike {
    CountedItemWrapperLike getCountedItemRef();
}
