/*
 * Exposes only a URI string, taken from the inherited getUriValue helper.
 */
package app.messaging;

public final class UriNode31 extends GraphQlTree implements UriType {
    public UriNode31(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
