/*
 * Returns the wrapped node reinterpreted as ImageMetadataType through getCachedReinterpret. The
 * cast requires the node to be a GraphQlTree.
 */
package app.messaging;

public final class ImageMetadata extends BaseModel2 implements ImageMetadataHolder {
    @Override
    public ImageMetadataType getImageMetadata() {
        return (ImageMetadataType) ((GraphQlTree) this.node).getCachedReinterpret(-1273218577, ImageMetadataType.class, -66852082);
    }

    public ImageMetadata(ElementNode elementNode) {
        super(elementNode);
    }
}
