/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a PolicyNode, or
 * returns null.
 */
package app.messaging;

public final class PolicyRefHolder extends ReactionEntry implements ProfileProvider2 {
    @Override
    public PolicyProfile getProfile() {
        ElementNode node = this.node.getNode(-1481737499);
        if (node != null) {
            return new PolicyNode(node);
        }
        return null;
    }

    public PolicyRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
