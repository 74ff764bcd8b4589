/*
 * Carries only a uri string, read with the shared getCachedUri helper.
 */
package app.messaging;

public final class UriNode21 extends GraphQlTree implements UriLike {
    public UriNode21(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getUri() {
        return getCachedUri();
    }
}
