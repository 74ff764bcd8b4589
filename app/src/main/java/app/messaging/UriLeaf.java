/*
 * Wraps an element node and exposes its URI, read by the shared ContinuationHelper.
 */
package app.messaging;

public final class UriLeaf extends ReactionEntry implements EndpointProvider {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriLeaf(ElementNode elementNode) {
        super(elementNode);
    }
}
