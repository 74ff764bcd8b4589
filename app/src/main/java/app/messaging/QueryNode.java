/*
 * Query view whose only getter returns its results field as an optional ResultsNode typed as
 * HasItemList.
 */
package app.messaging;

public final class QueryNode extends GraphQlTree implements HasItemListHolder {
    public QueryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasItemListHolder
    public HasItemList getResults() {
        return (HasItemList) getCachedNullableTree(-1457657486, ResultsNode.class, 1870133072);
    }
}
