/*
 * Gets the child from ContinuationHelper.getChildNode and wraps it as a RuleNode, returning null
 * when the helper finds no child.
 */
package app.messaging;

public final class RuleRefHolder extends ReactionEntry implements ProfileWrapper2 {
    @Override
    public ProfileRoot getProfileRoot() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new RuleNode(childNode);
        }
        return null;
    }

    public RuleRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
