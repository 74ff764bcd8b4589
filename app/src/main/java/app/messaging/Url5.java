/*
 * Link target node exposing its URI string from the inherited getUriString.
 */
package app.messaging;

public final class Url5 extends GraphQlTree implements LinkTargetData {
    public Url5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
