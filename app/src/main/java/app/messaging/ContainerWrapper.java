/*
 * Wraps one NameContainer child, fetched through the cached tree lookup and returned as its
 * StyleHolder interface.
 */
package app.messaging;

public final class ContainerWrapper
extends GraphQlTree
implements StyleHolderProvider {
    public ContainerWrapper(int value, int[] values) {
        super(value, values);
    }

    @Override
    public StyleHolder getStyleHolder() {
        return (StyleHolder)this.getCachedTree(NameContainer.class, -1134453654);
    }
}
