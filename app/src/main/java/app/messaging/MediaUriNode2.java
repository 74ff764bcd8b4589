/*
 * Exposes a media URI through UriHolderB using the inherited getUriString helper.
 */
package app.messaging;

public final class MediaUriNode2 extends GraphQlTree implements UriHolderB {
    public MediaUriNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
