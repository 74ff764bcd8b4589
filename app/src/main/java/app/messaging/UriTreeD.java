/*
 * Exposes a URI for PhotoRef by forwarding to GraphQlTree's getUriString helper.
 */
package app.messaging;

public final class UriTreeD extends GraphQlTree implements PhotoRef {
    public UriTreeD(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
