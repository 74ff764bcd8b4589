/*
 * Wraps the child node found by BaseModel2.getChildNode as a NodeListWrapper2, so the key lookup
 * happens in that helper; with no child it returns null.
 */
package app.messaging;

// Wrapper around NodeListWrapper2Fields nodes
public final class ListWrapperHolder extends BaseModel2 implements app.messaging.ListWrapperHolderFields {
    @Override public app.messaging.NodeListWrapper2Fields getNodeListWrapper() {
        app.messaging.ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new app.messaging.NodeListWrapper2(node) : null;
    }

    public ListWrapperHolder(app.messaging.ElementNode node) { super(node); }
}
