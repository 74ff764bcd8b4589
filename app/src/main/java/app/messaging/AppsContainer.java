/*
 * Top of the apps chain: AppsContainer yields an AppsPageNode, whose paginated list yields
 * CollectionWrapper2 entries.
 */
package app.messaging;

public final class AppsContainer extends GraphQLTreeNode implements PaginableHolder2 {
    public AppsContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PaginableSource getPaginableSource() {
        return (PaginableSource) getCachedNullableTree(-1264809462, AppsPageNode.class, -129022500);
    }
}
