/*
 * Looks up the child by a type name as well as a key and wraps a hit as SuggestedReplyInfo. When
 * the lookup finds nothing, it returns null.
 */
package app.messaging;

public final class SuggestedReply extends BaseModel2 implements SuggestedReplyLike {
    @Override
    public LabelHolder11 getSuggestedReply() {
        ElementNode nodeByName = this.node.getNodeByName("BizInboxCTSSuggestedReplyActionExtras", -2013771121);
        if (nodeByName != null) {
            return new SuggestedReplyInfo(nodeByName);
        }
        return null;
    }

    public SuggestedReply(ElementNode elementNode) {
        super(elementNode);
    }
}
