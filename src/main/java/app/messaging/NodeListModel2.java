/*
 * Exposes a node's edge reference as NodeListItemModel.
 */
package app.messaging;

public final class NodeListModel2 extends ReactionEntry implements ConnectionInterface {
    /**
     * Has no null check: the wrapper is built whatever getPrimaryTree returns, so this method never
     * returns null itself.
     */
    @Override
    public EdgeRefInterface getEdgeRef() {
        ElementNode child = BaseModel2.getPrimaryTree(this);
        return new NodeListItemModel(child);
    }

    public NodeListModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
