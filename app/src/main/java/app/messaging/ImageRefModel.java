/*
 * Returns the image reference through the tree's cached reinterpret call; the cast needs tree to
 * be a GraphQlTree or it throws.
 */
package app.messaging;

/**
 * Image reference model containing a ProfileRefData type.
 */
public final class ImageRefModel extends BaseModel2 implements ImageRef {

    @Override
    public ProfileRefData getImageRef() {
        return (ProfileRefData) ((GraphQlTree) tree).getCachedReinterpret(443297555, ImageMetadataType.class, 537206042);
    }

    public ImageRefModel(ElementNode node) {
        super(node);
    }
}
