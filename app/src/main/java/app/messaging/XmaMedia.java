package app.messaging;

/**
 * The tree model of an XMA's media: an id and its image (GenericTemplateMessageFactory builds it,
 * MediaOverlayComponent reads the image).
 */
public final class XmaMedia extends TreeJNI {
    public XmaMedia(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    public ImageMetadataType getImage() {
        return (ImageMetadataType) getCachedNullableTree(100313435, ImageMetadataType.class, 537206042);
    }
}
