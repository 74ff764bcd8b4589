/*
 * Starts the warnings chain: getWarningList wraps the keyed child as an IdNameNodeList, or returns
 * null when that child is absent.
 */
package app.messaging;

public final class IdNameNodeListHolder extends BaseModel2 implements WarningListHolder {
    @Override
    public final WarningListProvider getWarningList() {
        ElementNode node = ModelRuntime.getNode(-1448857981);
        return node != null ? new IdNameNodeList(node) : null;
    }

    public IdNameNodeListHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
