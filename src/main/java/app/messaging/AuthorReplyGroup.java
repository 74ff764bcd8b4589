/*
 * Uses the same author lookup as the other groups, paired with a raw item wrapped as
 * BannerHolder4. Either accessor returns null when the edge reader yields no node.
 */
package app.messaging;

public final class AuthorReplyGroup extends BaseModel2 implements AuthorReplyGroupInterface {

    @Override
    public SourceHolder3 getAuthor() {
        ElementNode h = NodeEdgeReader.getAuthorNode(this);
        if (h != null) return new SourceNode(h);
        return null;
    }

    @Override
    public BannerHolder4Interface getRawItem() {
        ElementNode h = NodeEdgeReader.getItemNode(this);
        if (h != null) return new BannerHolder4(h);
        return null;
    }

    public AuthorReplyGroup(ElementNode h) {
        super(h);
    }
}
