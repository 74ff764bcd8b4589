/*
 * Pairs an author from the edge reader, wrapped as SourceNode, with replies from the secondary
 * edge, wrapped as GlyphNode. Each is null when absent.
 */
package app.messaging;

public final class ReplyGroup extends BaseModel2 implements PageInfoInterface {

    @Override
    public SourceHolder3 getAuthor() {
        ElementNode h = NodeEdgeReader.getAuthorNode(this);
        if (h != null) return new SourceNode(h);
        return null;
    }

    @Override
    public FirstLinkInterface getReplies() {
        ElementNode h = NodeEdgeReader.getSecondaryNode(this);
        if (h != null) return new GlyphNode(h);
        return null;
    }

    public ReplyGroup(ElementNode h) {
        super(h);
    }
}
