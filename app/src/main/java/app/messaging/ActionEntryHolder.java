/*
 * Reads the marker link of its own tree and offers a child under one numeric key as an
 * ActionEntryNode, which reads the same kind of link from that child.
 */
package app.messaging;

public final class ActionEntryHolder
extends BaseModel2
implements ActionEntryHolderInterface {
    @Override
    public MarkerLinkC getActionEntryTypeTwo() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree)this.peer);
    }

    @Override
    public ActionEntryNodeInterface getActionEntry() {
        ElementNode child = this.peer.getTreeField(-234190070);
        if (child == null) {
            return null;
        }
        return new ActionEntryNode(child);
    }

    public ActionEntryHolder(ElementNode tree) {
        super(tree);
    }
}
