/*
 * Same lookup as MetaItem: the required child under the shared meta field key is wrapped as a
 * FeedItemNode.
 */
package app.messaging;

public final class MetaInfo extends BaseModel2 implements MetaInfoApi {
    @Override
    public FeedItem getMeta() {
        ElementNode metaNode = MessagingHelpers2.getNonNullChild(ModelRuntime, -1330199544);
        return new FeedItemNode(metaNode);
    }

    public MetaInfo(ElementNode node) {
        super(node);
    }
}
