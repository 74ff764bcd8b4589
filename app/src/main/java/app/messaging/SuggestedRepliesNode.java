/*
 * Top of the suggested-reply chain: it wraps the optional child under one key as a
 * SuggestedRepliesWrapper, or returns null.
 */
package app.messaging;

public final class SuggestedRepliesNode extends BaseModel2 implements SuggestedRepliesNodeLike {
    @Override
    public SuggestedRepliesWrapperLike getSuggestedRepliesNode() {
        ElementNode node = this.node.getNode(-340323263);
        if (node != null) {
            return new SuggestedRepliesWrapper(node);
        }
        return null;
    }

    public SuggestedRepliesNode(ElementNode elementNode) {
        super(elementNode);
    }
}
