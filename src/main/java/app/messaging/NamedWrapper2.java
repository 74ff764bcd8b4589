/*
 * Looks up the child under the key shared with WrapperNode2 and wraps it as a NamedHolderB, else
 * returns null.
 */
package app.messaging;

public final class NamedWrapper2 extends BaseModel2 implements ContentListRoot {

    @Override
    public ContentListOwner getContentListOwner() {
        ElementNode e = node.getChildNode(1091464861);
        return e == null ? null : new NamedHolderB(e);
    }

    public NamedWrapper2(ElementNode node) {
        super(node);
    }
}
