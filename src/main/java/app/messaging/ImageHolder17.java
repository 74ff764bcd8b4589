/*
 * Joins an image item and its detail. The item node comes from BaseModel2.getPrimaryTree, and
 * the detail node from the same typed lookup that VideoHolder7 and AudioHolder2 use.
 */
package app.messaging;

public final class ImageHolder17 extends BaseModel2 implements ImageHolderApi {
    @Override
    public ImageItemApi getImageItem() {
        ElementNode edgeNode = BaseModel2.getPrimaryTree(this);
        if (edgeNode != null) {
            return new ImageItem4(edgeNode);
        }
        return null;
    }

    @Override
    public ImageDetailApi getImageDetail() {
        ElementNode detailNode = ModelRuntime.getTypedNode("Video", 82650203);
        if (detailNode != null) {
            return new ImageDetail(detailNode);
        }
        return null;
    }

    public ImageHolder17(ElementNode node) {
        super(node);
    }
}
