/*
 * Exposes one URI read by readUri; LinkItem builds it as the thumbnail.
 */
package app.messaging;

public final class LinkUriNodeA extends GraphQlTree implements LinkUriA {
    public LinkUriNodeA(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
