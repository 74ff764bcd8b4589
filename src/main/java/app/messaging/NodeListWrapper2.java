/*
 * Gives access to one optional nested list model, wrapping the child node read by a fixed key as a
 * NodeListHolder, or returning null.
 */
package app.messaging;

// Wrapper around NodeListHolderFields instances
public final class NodeListWrapper2 extends BaseModel2 implements app.messaging.NodeListWrapper2Fields {
    @Override public app.messaging.NodeListHolderFields getNodeList() {
        app.messaging.ElementNode node = resourceProvider.readNode(2094798502);
        return node != null ? new app.messaging.NodeListHolder(node) : null;
    }

    public NodeListWrapper2(app.messaging.ElementNode node) { super(node); }
}
