/*
 * Gets the child from ContinuationHelper.getChildNode and wraps it as a SelectionNode, returning
 * null when the helper finds no child.
 */
package app.messaging;

public final class SelectionHolder2 extends ReactionEntry implements EnabledHolderNode {
    @Override
    public EnabledNode getEnabledNode() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new SelectionNode(childNode);
        }
        return null;
    }

    public SelectionHolder2(ElementNode elementNode) {
        super(elementNode);
    }
}
