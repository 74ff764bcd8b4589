/*
 * Begins the history chain, which runs through ValueNodeListHolder, ValueNodeList, ValueNodeHolder
 * and ValueNode5; this first step returns null when its keyed child is absent.
 */
package app.messaging;

public final class ValueNodeListWrapper extends BaseModel2 implements HistoryListOwner {
    @Override
    public final HistoryListHolder getHistoryListHolder() {
        ElementNode node = ModelRuntime.getNode(-597205095);
        return node != null ? new ValueNodeListHolder(node) : null;
    }

    public ValueNodeListWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
