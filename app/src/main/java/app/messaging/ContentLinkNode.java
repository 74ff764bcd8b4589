/*
 * A content link, read from ContentRefNode's link field.
 */
package app.messaging;

public final class ContentLinkNode extends GraphQlTree implements ContentLinkFields {
    public ContentLinkNode(int i, int[] values) {
        super(i, values);
    }
}
