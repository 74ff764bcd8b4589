/*
 * Looks up the profile owner child by numeric key and wraps it as a PolicyHolder, or returns null.
 */
package app.messaging;

public final class RuleNode extends ReactionEntry implements ProfileRoot {
    @Override
    public ProfileOwner getProfileOwner() {
        ElementNode node = this.node.getNode(92645877);
        if (node != null) {
            return new PolicyHolder(node);
        }
        return null;
    }

    public RuleNode(ElementNode elementNode) {
        super(elementNode);
    }
}
