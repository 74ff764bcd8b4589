/*
 * Exposes the optional child under one key as an ActionList4, returning null when the node lacks
 * it.
 */
package app.messaging;

public final class ActionHolder16 extends BaseModel2 implements ActionHolderLike {
    @Override
    public ListHolder72 getActionNode() {
        ElementNode node = this.node.getNode(200349398);
        if (node != null) {
            return new ActionList4(node);
        }
        return null;
    }

    public ActionHolder16(ElementNode elementNode) {
        super(elementNode);
    }
}
