/*
 * Exposes a URI string through UriNodeApi by delegating to the inherited getUriString.
 */
package app.messaging;

public final class UriNode29 extends GraphQlTree implements UriNodeApi {
    public UriNode29(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
