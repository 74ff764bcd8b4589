/*
 * Gets its child through BaseModel2.getChildNode and wraps it as ActionNode10, returning null when
 * there is no child.
 */
package app.messaging;

public final class ActionHolder17 extends BaseModel2 implements ActionContainerModel {
    public ActionHolder17(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ActionHolderModel2 getActionHolder() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new ActionNode10(childNode);
        }
        return null;
    }
}
