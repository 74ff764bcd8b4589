/*
 * Wraps the optional child under one key as a SuggestedReplyNode, giving null when that child is
 * absent.
 */
package app.messaging;

public final class SuggestedReplyHolder extends BaseModel2 implements SuggestedReplyHolderLike {
    @Override
    public SuggestedReplyNodeLike getSuggestedReplyHolder() {
        ElementNode node = this.node.getNode(1143022732);
        if (node != null) {
            return new SuggestedReplyNode(node);
        }
        return null;
    }

    public SuggestedReplyHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
