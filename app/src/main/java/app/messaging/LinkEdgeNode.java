/*
 * Holds a child built as LinkWrapper8, so the URI sits two calls below getLocationHolder.
 */
package app.messaging;

public final class LinkEdgeNode extends GraphQLTreeNode implements LocationOwner {
    public LinkEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationHolder2 getLocationHolder() {
        return (LocationHolder2) getCachedNullableTree(106642994, LinkWrapper8.class, 764891915);
    }
}
