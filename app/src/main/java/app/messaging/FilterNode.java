/*
 * Filter view that reads its range field as an ExploreNode through getCachedReinterpret and
 * returns it as HasItemListSection.
 */
package app.messaging;

public final class FilterNode extends GraphQlTree implements HasAction {
    public FilterNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasAction
    public HasItemListSection getRange() {
        return (HasItemListSection) getCachedReinterpret(-1637293515, ExploreNode.class, -1310394787);
    }
}
