/*
 * Carries only a uri, read with getCachedUri; LinkNode25 exposes it as getLinkD.
 */
package app.messaging;

public final class UriNodeC extends GraphQlTree implements UriLikeC {
    public UriNodeC(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getUri() {
        return getCachedUri();
    }
}
