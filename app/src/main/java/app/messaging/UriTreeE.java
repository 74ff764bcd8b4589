/*
 * Exposes a URI for UriHolder23 by forwarding to GraphQlTree's getUriString helper.
 */
package app.messaging;

public final class UriTreeE extends GraphQlTree implements UriHolder23 {
    public UriTreeE(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
