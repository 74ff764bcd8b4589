/*
 * Link in the grid chain that wraps its optional child as a GroupListNode, or returns null if
 * absent.
 */
package app.messaging;

public final class GroupNode extends BaseModel2 implements GridPayload {

    @Override
    public GridArchive getGroup() {
        ElementNode e = node.getChildNode(1727879097);
        return e == null ? null : new GroupListNode(e);
    }

    public GroupNode(ElementNode node) {
        super(node);
    }
}
