/*
 * Wraps its optional content-list child as a NamedListNode2, returning null when the node has
 * none.
 */
package app.messaging;

public final class NamedHolder3 extends BaseModel2 implements ContentListHolder {

    @Override
    public ContentListProvider getContentList() {
        ElementNode e = node.getChildNode(-2136254988);
        return e == null ? null : new NamedListNode2(e);
    }

    public NamedHolder3(ElementNode node) {
        super(node);
    }
}
