/*
 * Entry of the ranked chain, which runs through RankedRoot, RankedHolder, RankedContainer and
 * RankedWrapper to RankedItem2.
 */
package app.messaging;

public final class RankedRootWrapper extends GraphQLTreeNode implements RankedRootWrapperType {
    public RankedRootWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public RankedRootType getRankedRoot() {
        return (RankedRootType) getCachedRankedRootTree(RankedRoot.class, 505031323);
    }
}
