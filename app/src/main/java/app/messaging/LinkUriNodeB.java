/*
 * Same as LinkUriNodeA but behind LinkUriB; LinkItem builds it as the preview.
 */
package app.messaging;

public final class LinkUriNodeB extends GraphQlTree implements LinkUriB {
    public LinkUriNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
