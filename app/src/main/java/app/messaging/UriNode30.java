/*
 * Exposes only a URI string, taken from an inherited getter.
 */
package app.messaging;

public final class UriNode30 extends GraphQlTree implements UriFields {

    public UriNode30(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getUri() {
        return getUriField();
    }
}
