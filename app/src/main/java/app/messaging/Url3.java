/*
 * Exposes a website URL's URI through getCachedUri, for Website.getUrl.
 */
package app.messaging;

public final class Url3 extends GraphQlTree implements LinkUriView {
    public Url3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
