/*
 * Middle link of the history chain: getHistoryList yields a ValueNodeList for the keyed child, or
 * null when the runtime returns no node.
 */
package app.messaging;

public final class ValueNodeListHolder extends BaseModel2 implements HistoryListHolder {
    @Override
    public final HistoryListProvider getHistoryList() {
        ElementNode node = ModelRuntime.getNode(463285416);
        return node != null ? new ValueNodeList(node) : null;
    }

    public ValueNodeListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
