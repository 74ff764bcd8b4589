/*
 * Wraps a RankedItem2 child, built with tag -294876220, together with a boolean ranked flag that
 * getBooleanValue reads directly from field key 2038328686.
 */
package app.messaging;

public final class RankedWrapper extends GraphQLTreeNode implements RankedWrapperType {
    public RankedWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public IdType getRankedItem() {
        return (IdType) getCachedNullableTree(860661479, RankedItem2.class, -294876220);
    }

    @Override
    public boolean isRanked() {
        return getBooleanValue(2038328686);
    }
}
