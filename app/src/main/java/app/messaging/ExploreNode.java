/*
 * Explore view returning its query field as an optional QueryNode, the link between FilterNode and
 * ResultsNode.
 */
package app.messaging;

public final class ExploreNode extends GraphQlTree implements HasItemListSection {
    public ExploreNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasItemListSection
    public HasItemListHolder getQuery() {
        return (HasItemListHolder) getCachedNullableTree(170756631, QueryNode.class, -1956437687);
    }
}
