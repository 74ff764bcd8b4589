/*
 * Exposes one optional child as a fresh TabListModel, or null when that child is absent from the
 * wrapped element node.
 */
package app.messaging;

public final class ActionHolder27 extends BaseModel2 implements ActionHolder27Api {
    @Override
    public TabListSource getActionNode() {
        ElementNode child = node.getChildNode(1687843531);
        if (child != null) {
            return new TabListModel(child);
        }
        return null;
    }

    public ActionHolder27(ElementNode elementNode) {
        super(elementNode);
    }
}
