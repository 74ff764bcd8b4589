/*
 * getStatus wraps the keyed child as a CaptionHolderModel, returning null when it is absent;
 * DetailsHolderModel reaches this class.
 */
package app.messaging;

public final class StatusHolderModel extends BaseModel2 implements StatusHolder23 {
    public StatusHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public CaptionHolder getStatus() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(92645877);
        if (treeNode != null) {
            return new CaptionHolderModel(treeNode);
        }
        return null;
    }
}
