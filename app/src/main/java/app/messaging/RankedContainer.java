/*
 * Holds a RankedWrapper child built with tag -196271321, one level below RankedHolder in the
 * ranked chain.
 */
package app.messaging;

public final class RankedContainer extends GraphQLTreeNode implements RankedContainerType {
    public RankedContainer(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public RankedWrapperType getRanked() {
        return (RankedWrapperType) getCachedNullableTree(1862143381, RankedWrapper.class, -196271321);
    }
}
