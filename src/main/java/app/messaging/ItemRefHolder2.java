/*
 * Wraps one entry of ItemRefList. Its link comes from BaseModel2.getChildNode and is null when
 * that node is absent.
 */
package app.messaging;

public final class ItemRefHolder2 extends BaseModel2 implements ItemRefHolderModel {
    public ItemRefHolder2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefLinkModel getItemRef() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new ItemRefLink(childNode);
        }
        return null;
    }
}
