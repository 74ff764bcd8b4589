/*
 * Wraps one entry of HomeActionList. Its holder comes from BaseModel2.getChildNode and is null
 * when that node is absent.
 */
package app.messaging;

public final class HomeActionItem extends BaseModel2 implements HomeActionItemModel {
    public HomeActionItem(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public HomeActionHolderModel getActionItem() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new HomeActionHolder(childNode);
        }
        return null;
    }
}
