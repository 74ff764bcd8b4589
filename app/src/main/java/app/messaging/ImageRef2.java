/*
 * Implements ImageRef. The image link is an ImageLink fetched through the inherited getLinkTree
 * under key 1048968645, and subtitle and id come from the superclass's fixed string accessors.
 */
package app.messaging;

public final class ImageRef2 extends GraphQlTree implements ImageRef {
    public ImageRef2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ImageRef
    public ImageLinkSource getImageLink() {
        return (ImageLinkSource) super.getLinkTree(ImageLink.class, 1048968645);
    }

    @Override // app.messaging.ImageRef
    public String getSubtitle() {
        return super.getSubtitleString();
    }

    @Override // app.messaging.ImageRef
    public String getId() {
        return super.getIdString();
    }
}
