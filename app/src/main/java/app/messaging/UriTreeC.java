/*
 * Exposes a URI for TokenUriApi by forwarding to GraphQlTree's getUriString helper.
 */
package app.messaging;

public final class UriTreeC extends GraphQlTree implements TokenUriApi {
    public UriTreeC(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
