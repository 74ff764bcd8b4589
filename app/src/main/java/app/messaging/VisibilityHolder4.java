/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a HiddenNode, or
 * returns null.
 */
package app.messaging;

public final class VisibilityHolder4 extends ReactionEntry implements FlagHolder48 {
    @Override
    public FlagProvider3 getFlag() {
        ElementNode node = this.node.getNode(-636984839);
        if (node != null) {
            return new HiddenNode(node);
        }
        return null;
    }

    public VisibilityHolder4(ElementNode elementNode) {
        super(elementNode);
    }
}
