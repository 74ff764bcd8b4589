/*
 * Takes the node from MessagingUiHelpers.getUserNode and wraps it as a PolicyRef, returning null
 * when the helper finds no node.
 */
package app.messaging;

public final class PolicyHolder extends ReactionEntry implements ProfileOwner {
    @Override
    public ProfileHolder6 getProfileHolder() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new PolicyRef(userNode);
        }
        return null;
    }

    public PolicyHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
