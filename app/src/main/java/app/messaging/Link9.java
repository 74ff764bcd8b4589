/*
 * Link node that exposes its URI string, read by the inherited getUriString.
 */
package app.messaging;

public final class Link9 extends GraphQlTree implements Link10 {
    public Link9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getUri() {
        return getUriString();
    }
}
