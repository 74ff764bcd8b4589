/*
 * Follows the same child key as ContainerNode5 and MetaNode, wrapping the result as a NamedHolder3
 * or giving null.
 */
package app.messaging;

public final class NamedHolderB extends BaseModel2 implements ContentListOwner {

    @Override
    public ContentListHolder getContentListHolder() {
        ElementNode e = node.getChildNode(1862143381);
        return e == null ? null : new NamedHolder3(e);
    }

    public NamedHolderB(ElementNode node) {
        super(node);
    }
}
