/*
 * Returns the marker link that NodeAccessHelpers.getMarkerLink derives from the peer, cast to
 * GraphQlTree.
 */
package app.messaging;

public final class ActionListNode2
extends BaseModel2
implements ActionListNodeInterface {
    @Override
    public MarkerLinkC getActionEntryType() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree)this.peer);
    }

    public ActionListNode2(ElementNode tree) {
        super(tree);
    }
}
