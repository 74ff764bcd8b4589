/*
 * Pairs an author, wrapped as SourceNode and typed as SourceHolder3, with a preview item wrapped
 * as ThumbHolder3. Both come from edge-reader lookups and may be null.
 */
package app.messaging;

public final class AuthorGroup extends BaseModel2 implements AuthorGroupInterface {

    @Override
    public SourceHolder3 getAuthor() {
        ElementNode h = NodeEdgeReader.getAuthorNode(this);
        if (h != null) return new SourceNode(h);
        return null;
    }

    @Override
    public ThumbHolder3Interface getPreviewItem() {
        ElementNode h = NodeEdgeReader.getItemNode(this);
        if (h != null) return new ThumbHolder3(h);
        return null;
    }

    public AuthorGroup(ElementNode h) {
        super(h);
    }
}
