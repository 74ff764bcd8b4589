/*
 * getListNode wraps the keyed child as a RowListModel, or returns null when the child is missing.
 */
package app.messaging;

public final class RowHolderModel extends BaseModel2 implements ListWrapperNode {
    public RowHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ItemListNode getListNode() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-1166317211);
        if (treeNode != null) {
            return new RowListModel(treeNode);
        }
        return null;
    }
}
