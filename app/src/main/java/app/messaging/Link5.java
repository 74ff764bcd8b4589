/*
 * Link5 returns a URI through the inherited getUriValue accessor.
 */
package app.messaging;

public final class Link5 extends GraphQlTree implements LinkInfo3 {
    public Link5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
