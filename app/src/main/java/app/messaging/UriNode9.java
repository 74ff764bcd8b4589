/*
 * Wraps an element node and exposes its URI through ContinuationHelper.getUri.
 */
package app.messaging;

public final class UriNode9 extends ReactionEntry implements LocationProvider2 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriNode9(ElementNode elementNode) {
        super(elementNode);
    }
}
