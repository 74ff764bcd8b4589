/*
 * Offers two views of an image as separate children, one read as PrimaryRefNode returning
 * PrimaryRefType, the other as ImageUrlNode carrying the URL and alternate text.
 */
package app.messaging;

public final class ImageHolderNode4 extends GraphQlTree implements ImageHolderType {
    public ImageHolderNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PrimaryRefType getImage() {
        return (PrimaryRefType) getCachedNullableTree(1919226592, PrimaryRefNode.class, 891200636);
    }

    @Override
    public ImageUrlType getImageNode() {
        return (ImageUrlType) getCachedNullableTree(974327812, ImageUrlNode.class, -1993266963);
    }
}
