/*
 * getListRefB returns the keyed child as a ReactionListModel, or null when it is absent, so
 * callers must check before reading items.
 */
package app.messaging;

public final class TargetHolderModel extends BaseModel2 implements ListHolderE {
    public TargetHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ListHolderD getListRefB() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(1786200884);
        if (treeNode != null) {
            return new ReactionListModel(treeNode);
        }
        return null;
    }
}
