/*
 * Feed-item view that combines an id with several related parts of the wrapped node. The comments,
 * share and link references are optional children fetched with getOptionalNode, with null as the
 * first argument, and each yields null when absent. The reactions come from getNonNullChild and
 * are wrapped without a null check.
 */
package app.messaging;

public final class FeedItemNode extends ReactionEntry implements FeedItem {
    @Override
    public RuleSetOwner getCommentsRef() {
        ElementNode optionalNode = this.node.getOptionalNode(null, 435404027);
        if (optionalNode != null) {
            return new RuleSetHolder(optionalNode);
        }
        return null;
    }

    @Override
    public ArticleProvider getReactions() {
        // Because a new ArticleNode is always built here, getReactions never returns null, unlike
        // the three optional getters.
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(this.node, -2088478787);
        return new ArticleNode(nonNullChild);
    }

    @Override
    public ChildListProvider getShareRef() {
        ElementNode optionalNode = this.node.getOptionalNode(null, 1045096237);
        if (optionalNode != null) {
            return new ChildListNode2(optionalNode);
        }
        return null;
    }

    @Override
    public ItemContainerProvider getLinkRef2() {
        ElementNode optionalNode = this.node.getOptionalNode(null, 544925747);
        if (optionalNode != null) {
            return new ItemContainer2(optionalNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public FeedItemNode(ElementNode elementNode) {
        super(elementNode);
    }
}
