/*
 * Wraps a node whose uri is read by ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNode5 extends ReactionEntry implements UriHolder2 {
    public UriNode5(ElementNode node) {
        super(node);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
