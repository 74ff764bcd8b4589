/*
 * Reads the option group child of a node and wraps it in OptionGroupList, or returns null when the
 * lookup gives no child.
 */
package app.messaging;

public final class OptionGroupHolder extends BaseModel2 implements OptionGroupHolderModel {
    @Override
    public OptionGroupListModel getOptionGroup() {
        ElementNode tree = this.tree.getObjectField(-164161078);
        if (tree != null) {
            return new OptionGroupList(tree);
        }
        return null;
    }

    public OptionGroupHolder(ElementNode tree) {
        super(tree);
    }
}
