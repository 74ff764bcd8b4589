/*
 * Exposes only a URI, taken from the dedicated inherited URI getter.
 */
package app.messaging;

public final class UriModel2 extends GraphQlTree implements UriHolder2Provider {
    public UriModel2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }

}
