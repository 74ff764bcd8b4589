/*
 * Exposes one optional child node, read by a fixed key, as an OwnerHolder wrapper, returning null
 * when that child is absent.
 */
package app.messaging;

public final class NodeHolder6 extends BaseModel2 implements app.messaging.NodeHolderFields {
    @Override public app.messaging.OwnerHolderFields getLinkListHolder() {
        app.messaging.ElementNode node = resourceProvider.readNode(2031978459);
        return node != null ? new app.messaging.OwnerHolder(node) : null;
    }

    public NodeHolder6(app.messaging.ElementNode node) { super(node); }
}
