/*
 * getVerificationStatus wraps the keyed child as a SelectableModel and returns null instead of a
 * wrapper when the child is absent.
 */
package app.messaging;

public final class OptionHolderModel extends BaseModel2 implements VerificationHolder {
    public OptionHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(2082772672);
        if (treeNode != null) {
            return new SelectableModel(treeNode);
        }
        return null;
    }
}
