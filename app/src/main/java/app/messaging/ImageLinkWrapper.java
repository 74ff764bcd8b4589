/*
 * Holds the image link leaf, built by the keyless link-tree getter as ImageLinkNode2 and returned
 * as UriFieldsC.
 */
package app.messaging;

public final class ImageLinkWrapper extends TreeWithGraphQL implements LinkHolder19 {
    public ImageLinkWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.LinkHolder19
    public final UriFieldsC getImageLink() {
        return (UriFieldsC) getLinkTree(ImageLinkNode2.class, 1387131598);
    }
}
