/*
 * Exposes one linked child, fetched as a GamingStatus node by key and returned cast to
 * GamingStatusType.
 */
package app.messaging;

public final class LinkItem extends GraphQLTreeNode implements ActionHolder {
    public LinkItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public GamingStatusType getLink() {
        return (GamingStatusType) getCachedReinterpret(-977951403, GamingStatus.class, 163174643);
    }
}
