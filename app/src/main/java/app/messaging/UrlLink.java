/*
 * Implements UriSource2 by returning the superclass's getUriString result; it keeps no state of
 * its own.
 */
package app.messaging;

public final class UrlLink extends GraphQlTree implements UriSource2 {
    public UrlLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriSource2
    public String getUri() {
        return super.getUriString();
    }
}
