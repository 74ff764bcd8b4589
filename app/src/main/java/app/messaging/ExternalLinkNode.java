/*
 * Returns the URI of an external link, read by the inherited getUriValue helper.
 */
package app.messaging;

public final class ExternalLinkNode extends GraphQlTree implements UriHolderL {
    public ExternalLinkNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
