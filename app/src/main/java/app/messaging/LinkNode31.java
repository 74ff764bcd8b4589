/*
 * Exposes the wrapped node's URI through the shared readUri helper.
 */
package app.messaging;

public final class LinkNode31 extends ReactionEntry implements UriHolderJ {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public LinkNode31(ElementNode node) {
        super(node);
    }
}
