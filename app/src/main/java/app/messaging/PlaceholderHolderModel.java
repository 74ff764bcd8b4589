/*
 * getLink wraps the keyed child as a HintModel, or returns null when that child is missing.
 */
package app.messaging;

public final class PlaceholderHolderModel extends BaseModel2 implements LinkContainer {
    public PlaceholderHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public LinkHolder4 getLink() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(708611722);
        if (treeNode != null) {
            return new HintModel(treeNode);
        }
        return null;
    }
}
