/*
 * Finds the child by a name taken from StringTable4.getString(226) together with a key. A hit is
 * wrapped as a SuggestedReplyHolder, and no match returns null.
 */
package app.messaging;

public final class SuggestedRepliesWrapper extends BaseModel2 implements SuggestedRepliesWrapperLike {
    @Override
    public SuggestedReplyHolderLike getSuggestedReplyWrapper() {
        ElementNode nodeByName = this.node.getNodeByName(StringTable4.getString(226), -797562815);
        if (nodeByName != null) {
            return new SuggestedReplyHolder(nodeByName);
        }
        return null;
    }

    public SuggestedRepliesWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
