/*
 * Wraps the required child under the meta field key as a FeedItemNode, building a new FeedItemNode
 * on each call.
 */
package app.messaging;

public final class MetaItem extends BaseModel2 implements MetaItemApi {
    @Override
    public FeedItem getMeta() {
        ElementNode metaNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1330199544);
        return new FeedItemNode(metaNode);
    }

    public MetaItem(ElementNode node) {
        super(node);
    }
}
