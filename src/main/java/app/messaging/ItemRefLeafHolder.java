/*
 * Wraps one entry of ItemRefLeafList. Its leaf comes from BaseModel2.getChildNode and is null when
 * absent.
 */
package app.messaging;

public final class ItemRefLeafHolder extends BaseModel2 implements ItemRefLeafHolderModel {
    public ItemRefLeafHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefLeafModel getItemRefLeaf() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new ItemRefLeaf(childNode);
        }
        return null;
    }
}
