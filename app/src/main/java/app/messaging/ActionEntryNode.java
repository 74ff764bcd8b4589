/*
 * Returns the marker link computed by NodeAccessHelpers.getMarkerLink from the peer cast to
 * GraphQlTree.
 */
package app.messaging;

public final class ActionEntryNode
extends BaseModel2
implements ActionEntryNodeInterface {
    @Override
    public MarkerLinkC getActionEntryTypeAlt() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree)this.peer);
    }

    public ActionEntryNode(ElementNode tree) {
        super(tree);
    }
}
