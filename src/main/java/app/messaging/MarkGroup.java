/*
 * Reads the mark list child of a node and wraps it in MarkList, or returns null when the lookup
 * gives no child.
 */
package app.messaging;

public final class MarkGroup extends BaseModel2 implements MarkGroupModel {
    @Override
    public MarkListModel getMarkList() {
        ElementNode tree = this.tree.getObjectField(457017913);
        if (tree != null) {
            return new MarkList(tree);
        }
        return null;
    }

    public MarkGroup(ElementNode tree) {
        super(tree);
    }
}
