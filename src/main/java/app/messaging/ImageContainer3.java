/*
 * Outer image wrapper: the node from BaseModel2.getPrimaryTree is wrapped as an
 * ImageHolder17, or null is returned when it is absent.
 */
package app.messaging;

public final class ImageContainer3 extends BaseModel2 implements ImageContainerApi {
    @Override
    public ImageHolderApi getImageHolder() {
        ElementNode refNode = BaseModel2.getPrimaryTree(this);
        if (refNode != null) {
            return new ImageHolder17(refNode);
        }
        return null;
    }

    public ImageContainer3(ElementNode node) {
        super(node);
    }
}
