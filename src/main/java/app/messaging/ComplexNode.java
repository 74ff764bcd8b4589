/*
 * Combines an optional IdNode9 child and an optional NodeList5 child, each read under its own key,
 * with an availability flag from UiHelpers3.isConfigBoolEnabled. Either getter returns null when
 * its child is missing.
 */
package app.messaging;

public final class ComplexNode extends BaseModel2 implements ComplexNodeLike {
    @Override
    public Identifiable2 getInfoNode() {
        ElementNode node = this.node.getNode(860661479);
        if (node != null) {
            return new IdNode9(node);
        }
        return null;
    }

    @Override
    public NodeListLike getNodeList() {
        ElementNode node = this.node.getNode(1460248197);
        if (node != null) {
            return new NodeList5(node);
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public ComplexNode(ElementNode elementNode) {
        super(elementNode);
    }
}
