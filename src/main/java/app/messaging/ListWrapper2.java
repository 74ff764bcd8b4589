/*
 * Thin wrapper: getActions wraps the child under one key as CountableListNode, or returns
 * null when that child is missing.
 */
package app.messaging;

public final class ListWrapper2 extends BaseModel2 implements ActionHolderBase {
    @Override // app.messaging.ActionHolderBase
    public ActionListBase getActions() {
        ElementNode node = element.getNode(1392614399);
        if (node != null) {
            return new CountableListNode(node);
        }
        return null;
    }

    public ListWrapper2(ElementNode backingRecord) {
        super(backingRecord);
    }
}
