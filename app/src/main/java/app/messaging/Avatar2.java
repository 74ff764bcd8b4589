/*
 * Exposes an avatar's URI through the inherited getCachedUri helper, as UriView.
 */
package app.messaging;

public final class Avatar2 extends GraphQlTree implements UriView {
    public Avatar2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
