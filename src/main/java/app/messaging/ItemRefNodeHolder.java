/*
 * Wraps one entry of ItemRefNodeList. Its node comes from BaseModel2.getChildNode and is null when
 * absent.
 */
package app.messaging;

public final class ItemRefNodeHolder extends BaseModel2 implements ItemRefNodeHolderModel {
    public ItemRefNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ItemRefNodeModel getItemRefNode() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new ItemRefNode2(childNode);
        }
        return null;
    }
}
