/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a
 * PolicyRefHolder, or returns null.
 */
package app.messaging;

public final class PolicyRef extends ReactionEntry implements ProfileHolder6 {
    @Override
    public ProfileProvider2 getProfileProvider() {
        ElementNode node = this.node.getNode(-1622980926);
        if (node != null) {
            return new PolicyRefHolder(node);
        }
        return null;
    }

    public PolicyRef(ElementNode elementNode) {
        super(elementNode);
    }
}
