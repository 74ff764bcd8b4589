/*
 * Returns its link subtree reinterpreted as ContentLinkNode and exposes it through
 * ContentLinkFields.
 */
package app.messaging;

public final class ContentRefNode extends GraphQlTree implements ContentLinkHolderFields {
    public ContentRefNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ContentLinkFields getLink() {
        return (ContentLinkFields) getCachedReinterpret(1451751255, ContentLinkNode.class, 2094456481);
    }
}
