/*
 * getCover wraps the keyed child node as a TagListModel, or returns null when the runtime has no
 * such child.
 */
package app.messaging;

public final class CoverHolderModel extends BaseModel2 implements CoverHolder2 {
    public CoverHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public TagListNode9 getCover() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-2035738493);
        if (treeNode != null) {
            return new TagListModel(treeNode);
        }
        return null;
    }
}
