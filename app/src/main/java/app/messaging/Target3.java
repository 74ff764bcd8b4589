/*
 * Target node that exposes only its URI string, taken from the inherited getUriString.
 */
package app.messaging;

public final class Target3 extends GraphQlTree implements AddressApi {
    public Target3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
