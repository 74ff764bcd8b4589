/*
 * Exposes a URI for NetworkUriApi by forwarding to GraphQlTree's getUriString helper.
 */
package app.messaging;

public final class UriTreeA extends GraphQlTree implements NetworkUriApi {
    public UriTreeA(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
