/*
 * Carries only a uri, read with getCachedUri; LinkNode25 exposes it as getLinkE.
 */
package app.messaging;

public final class UriNodeD extends GraphQlTree implements UriLikeD {
    public UriNodeD(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getUri() {
        return getCachedUri();
    }
}
