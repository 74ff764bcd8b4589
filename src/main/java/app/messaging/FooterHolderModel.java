/*
 * Exposes an optional footer child as a BodyHolderModel, so a footer is read as footer, then body,
 * then list items; null when absent.
 */
package app.messaging;

public final class FooterHolderModel extends BaseModel2 implements FooterHolder {
    public FooterHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public BodyHolder4 getFooter() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-422531696);
        if (treeNode != null) {
            return new BodyHolderModel(treeNode);
        }
        return null;
    }
}
