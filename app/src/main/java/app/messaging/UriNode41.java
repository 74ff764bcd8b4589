/*
 * Exposes one URI string, read by readUri without a field key.
 */
package app.messaging;

public final class UriNode41 extends GraphQlTree implements Linkable {
    public UriNode41(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
