/*
 * getListProvider wraps the keyed child as a SlideListModel, or returns null when the child is
 * absent, so the nested list is optional.
 */
package app.messaging;

public final class SlideHolderModel extends BaseModel2 implements NestedImmutableListProvider {
    public SlideHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableListProvider getListProvider() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(1290476773);
        if (treeNode != null) {
            return new SlideListModel(treeNode);
        }
        return null;
    }
}
