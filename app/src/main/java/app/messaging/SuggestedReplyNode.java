/*
 * Exposes the optional child under one key as a SuggestedReply, returning null when the node lacks
 * it.
 */
package app.messaging;

public final class SuggestedReplyNode extends BaseModel2 implements SuggestedReplyNodeLike {
    @Override
    public SuggestedReplyLike getSuggestedReplyNode() {
        ElementNode node = this.node.getNode(-1289032093);
        if (node != null) {
            return new SuggestedReply(node);
        }
        return null;
    }

    public SuggestedReplyNode(ElementNode elementNode) {
        super(elementNode);
    }
}
