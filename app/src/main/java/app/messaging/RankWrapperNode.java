/*
 * Wraps an optional RankNode3 child, fetched through the cached nullable-tree lookup and cast to
 * its interface.
 */
package app.messaging;

public final class RankWrapperNode extends GraphQLTreeNode implements RankWrapperNodeInterface {
    public RankWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public RankNode3Interface getRankNode() {
        return (RankNode3Interface) super.getCachedNullableTree(3076010, RankNode3.class, 361671146);
    }
}
