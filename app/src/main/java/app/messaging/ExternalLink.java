/*
 * External link node whose uri comes from the base getUriValue accessor.
 */
package app.messaging;

public final class ExternalLink extends GraphQlTree implements UriProvider2 {
    public ExternalLink(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
