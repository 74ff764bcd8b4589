/*
 * Search view whose only getter returns its filter field as an optional FilterNode typed as
 * HasAction.
 */
package app.messaging;

public final class SearchNode extends GraphQlTree implements HasActionHolder {
    public SearchNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasActionHolder
    public HasAction getFilter() {
        return (HasAction) getCachedNullableTree(-1113654106, FilterNode.class, -890244766);
    }
}
