/*
 * Badge node exposing a single URI string obtained from the inherited getUriString.
 */
package app.messaging;

public final class Badge11 extends GraphQlTree implements BadgeInfo2 {
    public Badge11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
