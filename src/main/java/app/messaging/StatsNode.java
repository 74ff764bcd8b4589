/*
 * Returns an ItemListHolder13, typed as ItemList, over an optional keyed child element, or null
 * when that child is missing.
 */
package app.messaging;

public final class StatsNode extends BaseModel2
    implements StatsNodeHolder {

    @Override
    public ItemList getStats() {
        ElementNode element = tree.getChildNode(-1726825359);
        return element != null ? new ItemListHolder13(element) : null;
    }

    public StatsNode(ElementNode element) {
        super(element);
    }
}
