/*
 * Exposes an optional action holder: the child under one key is wrapped as LayoutNode3, or null
 * when absent.
 */
package app.messaging;

public final class ActionHolderNode extends ReactionEntry implements ActionHolderProvider {
    public ActionHolderNode(ElementNode node) {
        super(node);
    }

    @Override
    public ActionHolder getActionHolder() {
        var child = treeReader.getChildNode(613697555);
        return child != null ? new LayoutNode3(child) : null;
    }
}
