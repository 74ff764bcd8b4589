/*
 * Share link model exposing only the uri returned by getCachedUri.
 */
package app.messaging;

public final class ShareLink extends GraphQlTree implements UriHolder6 {

    public ShareLink(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
