/*
 * Leaf node of the image chain, exposing one URI through the inherited keyless URI getter.
 */
package app.messaging;

public final class ImageLinkNode2 extends TreeWithGraphQL implements UriFieldsC {
    public ImageLinkNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.UriFieldsC
    public final String getUri() {
        return getCachedUri();
    }
}
