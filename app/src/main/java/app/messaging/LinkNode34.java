/*
 * Exposes only a URI string, taken from the inherited getUriValue helper.
 */
package app.messaging;

public final class LinkNode34 extends GraphQlTree implements LinkType2 {
    public LinkNode34(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
