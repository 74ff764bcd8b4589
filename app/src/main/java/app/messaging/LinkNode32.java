/*
 * Exposes a link's URI through LinkHolderA using the inherited getUriString helper.
 */
package app.messaging;

public final class LinkNode32 extends GraphQlTree implements LinkHolderA {
    public LinkNode32(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
