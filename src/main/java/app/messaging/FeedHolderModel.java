/*
 * getFeed wraps the keyed child as a FeedListModel, or returns null when the child is absent, so
 * callers must check.
 */
package app.messaging;

public final class FeedHolderModel extends BaseModel2 implements FeedHolder2 {
    public FeedHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public FeedListNode2 getFeed() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-2082586024);
        if (treeNode != null) {
            return new FeedListModel(treeNode);
        }
        return null;
    }
}
