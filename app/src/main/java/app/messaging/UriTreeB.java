/*
 * Exposes a URI for ContactUriApi by forwarding to GraphQlTree's getUriString helper.
 */
package app.messaging;

public final class UriTreeB extends GraphQlTree implements ContactUriApi {
    public UriTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
