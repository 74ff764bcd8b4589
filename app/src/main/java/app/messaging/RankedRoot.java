/*
 * Holds a RankedHolder child read from field key 92645877; it sits between RankedRootWrapper and
 * RankedHolder.
 */
package app.messaging;

public final class RankedRoot extends GraphQLTreeNode implements RankedRootType {
    public RankedRoot(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public RankedHolderType getRankedHolder() {
        return (RankedHolderType) getCachedNullableTree(92645877, RankedHolder.class, -1859982191);
    }
}
