/*
 * Carries only a uri, read with getCachedUri; LinkNode25 exposes it as getLinkC.
 */
package app.messaging;

public final class UriNodeB extends GraphQlTree implements UriLikeB {
    public UriNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getUri() {
        return getCachedUri();
    }
}
