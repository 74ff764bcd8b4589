/*
 * Third wrapper with the MetaItem lookup: the required meta child is returned as a new
 * FeedItemNode.
 */
package app.messaging;

public final class MetaDetail extends BaseModel2 implements MetaDetailApi {
    @Override
    public FeedItem getMeta() {
        ElementNode metaNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1330199544);
        return new FeedItemNode(metaNode);
    }

    public MetaDetail(ElementNode node) {
        super(node);
    }
}
