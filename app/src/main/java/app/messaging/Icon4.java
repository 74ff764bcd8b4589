/*
 * Icon node that exposes only its URI string, taken from the inherited getUriString.
 */
package app.messaging;

public final class Icon4 extends GraphQlTree implements Icon5 {
    public Icon4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
