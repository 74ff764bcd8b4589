/*
 * Optional preview link: the keyed child becomes a MediaHolderModel, so a preview leads on to
 * media and then ChildNode items; null when missing.
 */
package app.messaging;

public final class PreviewHolderModel extends BaseModel2 implements PreviewHolder {
    public PreviewHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public MediaHolder29 getPreview() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(1899520273);
        if (treeNode != null) {
            return new MediaHolderModel(treeNode);
        }
        return null;
    }
}
